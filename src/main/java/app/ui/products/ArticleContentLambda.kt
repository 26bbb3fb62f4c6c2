/*
 * Groups three two-argument bodies in one class, and arityAndFlags picks which one runs. captured
 * carries the value each body needs. Mode 0 draws ArticleDetail for an ArticleCardItem's article
 * and spacing, passing a CallbackLambda so the detail's callback hands the article's url to the
 * view model's handleUrl. Mode 1 passes a Boolean to s1 on a Y3.a_2's a field and rethrows any
 * RemoteException as RuntimeRemoteException. Any other value passes captured as a String, with a
 * style built from the theme's body style, to g3_2.b.
 */
package app.ui.products

import G.g3_2
import K5.P_2
import Y3.a
import Y3.s1
import android.os.RemoteException
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import app.ui.ArticleDetail
import app.theme.AppTypography
import app.ui.theme.LocalAppTypography
import app.util.loadAccentColor
import app.util.loadPrimaryColor
import app.util.loadTextColor
import com.google.android.gms.maps.model.RuntimeRemoteException
import kotlin.jvm.internal.Lambda
import v0.a

@OptIn(InternalComposeApi::class)
class ArticleContentLambda(
    val arityAndFlags: Int,
    val captured: Any?
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (arityAndFlags) {
            0 -> {
                val composer = first as Composer
                // Skips the body when nothing changed and the composer allows skipping.
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = captured as ArticleCardItem
                    val article = item.article
                    // CallbackLambda mode 0 casts its captured value to ArticleCardItem, so it
                    // must be built with the item and not the article.
                    val onClickCallback = CallbackLambda(0, item)
                    ArticleDetail(article, item.spacing, null, onClickCallback, null, composer, 6)
                }
                return
            }
            1 -> {
                first as P_2
                val enabled = second as Boolean
                // captured must be a Y3.a_2. Wrapping the checked RemoteException in the unchecked
                // RuntimeRemoteException lets invoke keep its plain function signature.
                val uiSettings = captured as Y3.a_2
                try {
                    uiSettings.a.s1(enabled)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
                return
            }
            else -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // consume returns the value provided by the nearest enclosing provider of
                    // LocalAppTypography, so the surrounding theme decides the base style.
                    val baseStyle = (composer.consume(LocalAppTypography) as AppTypography).bodyStyle
                    val context = composer.consume(LocalContext)
                    val inspectionMode = composer.consume(LocalInspectionMode)
                    // Theme palette; only the secondary text color is used here.
                    Color(0xFF4D4D4D)
                    Color(0xFFB3B3B3)
                    Color(0xFFA0A0A0)
                    Color(0xFF333333)
                    val secondaryColor = Color(0xFF969696)
                    Color(0xFFCBCBCB)
                    Color(0xFFE7E7E7)
                    Color(0xFFF2F2F2)
                    if (!inspectionMode) {
                        Color(loadPrimaryColor(context))
                    }
                    if (inspectionMode) {
                        Color(0xFFF44336)
                    } else {
                        Color(loadAccentColor(context))
                    }
                    if (inspectionMode) {
                        Color(0xFF333333)
                    } else {
                        Color(loadTextColor(context))
                    }
                    // The style passed on is built from baseStyle and secondaryColor alone, so the
                    // context-derived colors above do not affect it.
                    val textStyle = v0.A_2.a(
                        baseStyle, secondaryColor, 0L, null, null, 0L, null, null, 0L, null, null,
                        16777214
                    )
                    g3_2.b(
                        captured as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, textStyle, composer, 0, 0, 65534
                    )
                }
                return
            }
        }
    }
}
