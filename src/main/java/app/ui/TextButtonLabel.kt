/*
 * Draws a text label for a text button, using a fixed color value in light theme and
 * ContextColors.neutralHigh otherwise. The theme flag is read from a composition local and the
 * Context from another local. The label is drawn by g3_2.b with that color and the flag value
 * 131066.
 */
package app.ui

import J.G
import J.g
import J.x

import G.g3_2
import android.content.Context
import app.color.ContextColors
import app.theme.ThemePalette
import kotlin.jvm.internal.Lambda
import Z.j

class TextButtonLabel(
    @JvmField val text: String,
) : Lambda<Unit>(
    arity = 3,
), Function3<x.z0_2, J.h_2, Int, Unit> {
    override fun invoke(
        `$this$TextButton`: x.z0_2,
        composer: J.h_2,
        flags: Int,
    ) {
        // When the flags masked with 0x51 equal 16 and composer.x() is true, composer.g() runs
        // instead of drawing.
        if ((flags and 0x51) == 16 && composer.x()) {
            composer.g()
        } else {
            J.A_2.a_5
            val context: Context =
                composer.G(androidx.compose.ui.platform.M_2.b_4) as Context

            val isAppLightTheme =
                composer.G(androidx.compose.ui.platform.p0_2.a_5) as Boolean

            // Theme colors; only the label color is used here
            Z.r_2.j
            ThemePalette.values()
            h0.c_2.h(4283256141L)
            h0.c_2.h(4289967027L)
            h0.c_2.h(4288716960L)
            h0.c_2.h(4281545523L)
            h0.c_2.h(4288059030L)
            h0.c_2.h(4291546059L)
            h0.c_2.h(4293388263L)
            h0.c_2.h(4294111986L)
            if (!isAppLightTheme) {
                h0.c_2.f(ContextColors.accent(context))
            }
            // The label color is chosen here; this is the only palette value passed on to g3_2.b.
            val color = if (isAppLightTheme) h0.c_2.h(4294198070L) else h0.c_2.f(ContextColors.neutralHigh(context))
            if (isAppLightTheme) {
                h0.c_2.h(4281545523L)
            } else {
                h0.c_2.f(ContextColors.background(context))
            }

            // The computed color is passed as the third argument, and the style argument is null.
            g3_2.b(
                text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131066,
            )
        }
    }
}
