/*
 * Groups two composable bodies in one class, and arityAndFlags picks which one runs. Mode 0 is the
 * root content of an ArticleCardItem: it wraps ArticleContentLambda mode 0 for that item in
 * ShopifyTheme. Any other value wraps captured, which must be a LatLng, in B0_2 and passes it to
 * B6.a_2.a.
 */
package app.ui.products

import K5.B0_2
import Q.d_2
import androidx.compose.runtime.Composer
import app.ui.compose.ShopifyTheme
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Lambda

class MapMarkerLambda(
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
                    ShopifyTheme(
                        null, false, false, null,
                        d_2.b(composer, -1513325592, ArticleContentLambda(0, captured as ArticleCardItem)),
                        composer, 24576
                    )
                }
                return
            }
            else -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Every argument but the first is zero, false or null, so only the LatLng
                    // comes from captured. A non-LatLng captured throws ClassCastException.
                    B6.a_2.a(
                        B0_2(captured as LatLng), 0.0f, 0L, false, false, 0L, 0.0f, null, null, null,
                        false, 0.0f, null, null, null, null, null, null, 0, composer, 0, 0
                    )
                }
                return
            }
        }
    }
}
