/*
 * Draws the stored text in one of two ways chosen by variant. Variant 0 passes no style, while
 * every other value builds one from the secondary typography with a colour from h0.c_2.h. Both
 * branches first check the flags and may call composer.g() instead of drawing.
 */
package app.account.compose

import J.G
import J.g
import J.x

import G.g3_2
import J.A_2
import J.h_2
import android.content.Context
import androidx.compose.ui.platform.M_2
import androidx.compose.ui.platform.p0_2
import app.util.ThemeColors
import kotlin.jvm.internal.Lambda
import app.theme.AppTypography
import app.theme.ColorScheme
import app.theme.ThemeProviders
import Z.j
import v0.a

class StyledTextComposable(@JvmField val text: String, @JvmField val variant: Int) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (variant) {
            0 -> {
                val composer = composerArg as h_2
                // The skip check is (changedArg and 0xb) == 2 together with composer.x(). For
                // example, changedArg 2 or 6 can skip, while 3 or 10 never can.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.g()
                } else {
                    val composerMarker = A_2.a_5
                    g3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            else -> {
                val composer = composerArg as h_2
                // This is the same skip rule as variant 0, checked on the same masked bits.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.x()) {
                    composer.g()
                } else {
                    val composerMarker = A_2.a_5
                    // Reads the typography from ThemeProviders.appTypography. This cast throws if
                    // that provider holds anything other than AppTypography.
                    val textStyle = (composer.G(ThemeProviders.appTypography) as AppTypography).secondary
                    val context = composer.G(M_2.b_4) as Context
                    val inspectionMode = composer.G(p0_2.a_5) as Boolean
                    val themeConstant = Z.r_2.j
                    val schemes = ColorScheme.values()
                    h0.c_2.h(4283256141L)
                    h0.c_2.h(4289967027L)
                    h0.c_2.h(4288716960L)
                    h0.c_2.h(4281545523L)
                    // textColor is the colour passed into the style built below.
                    val textColor = h0.c_2.h(4288059030L)
                    h0.c_2.h(4291546059L)
                    h0.c_2.h(4293388263L)
                    h0.c_2.h(4294111986L)
                    if (!inspectionMode) {
                        h0.c_2.f(ThemeColors.accentColor(context))
                    }
                    if (inspectionMode) {
                        h0.c_2.h(4294198070L)
                    } else {
                        h0.c_2.f(ThemeColors.errorColor(context))
                    }
                    if (inspectionMode) {
                        h0.c_2.h(4281545523L)
                    } else {
                        h0.c_2.f(ThemeColors.surfaceColor(context))
                    }
                    // The style passed to g3_2.b is made from textStyle and textColor by v0.A_2.a.
                    val style = v0.A_2.a(textStyle, textColor, 0L, null, null, 0L, null, null, 0L, null, null, 16777214)
                    // Unlike variant 0, this branch draws the text with the style built above
                    // instead of null.
                    g3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534)
                }
            }
        }
    }
}
