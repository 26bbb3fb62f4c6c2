/*
 * Builds a HeaderItem's title style and hands both title and style to TextWithDivider. The base
 * style comes from the g3_2.a_5 composition local and is copied with the dark titleColor, a 16sp
 * size, a 22.4sp line height and a fixed weight. B0.m_2.I then takes that copy together with
 * 0.15f. FormLambda mode 0 runs this inside ShopifyTheme.
 */
package app.ui.products

import androidx.compose.ui.a_2

import G.g3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.sp
import app.ui.components.TextWithDivider
import app.util.loadAccentColor
import app.util.loadPrimaryColor
import app.util.loadTextColor
import kotlin.jvm.internal.Lambda
import v0.a

@OptIn(InternalComposeApi::class)
class HeaderContentLambda(
    val header: HeaderItem
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        val composer = first as Composer
        // Skips the body when nothing changed and the composer allows skipping.
        if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = header.title
            // consume returns the value provided by the nearest enclosing provider of the local,
            // so the surrounding theme sets every value the copy does not replace.
            val baseStyle = composer.consume(g3_2.a_5) as v0.A_2
            val fontSize = 16.sp
            val fontWeight = A0.A_2.Z
            // 22.4sp is 1.4 times the 16sp font size.
            val lineHeight = 22.4.sp
            val context = composer.consume(LocalContext)
            val inspectionMode = composer.consume(LocalInspectionMode)
            // Theme palette; only the title color is used here.
            Color(0xFF4D4D4D)
            Color(0xFFB3B3B3)
            Color(0xFFA0A0A0)
            val titleColor = Color(0xFF333333)
            Color(0xFF969696)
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
            // v0.A_2.a receives baseStyle, titleColor, fontSize, fontWeight and lineHeight from
            // above. Its result and 0.15f go to B0.m_2.I.
            val textStyle = B0.m_2.I(
                v0.A_2.a(
                    baseStyle, titleColor, fontSize, fontWeight, null, 0L, null, null,
                    lineHeight, null, null, 16646136
                ),
                0.15f
            )
            TextWithDivider(
                title,
                androidx.compose.foundation.layout.f_2.e(androidx.compose.ui.e_2.a_2.x, 1.0f),
                textStyle,
                0.0f,
                composer,
                390
            )
        }
    }
}
