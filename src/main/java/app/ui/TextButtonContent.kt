/*
 * Reads the context and the inspection-mode flag, then computes a series of values through
 * h0.c_2.h and h0.c_2.f. Only textColor is kept, and it is passed with text to G.g3_2.b. The other
 * results, including those from ThemeColors, are not stored.
 */
package app.ui

import J.G
import J.g
import J.x

import android.content.Context
import app.theme.ThemeMode
import app.util.ThemeColors
import Z.j

/**
 * Content of a text button: shows [text] in the theme's dark text color.
 */
class TextButtonContent(val text: String) : (x.z0_2, J.h_2, Int) -> Unit {
    override fun invoke(p1: x.z0_2, p2: J.h_2, p3: Int) {
        val restartable = p2
        val changed = p3
        // 0x51 keeps bits 0, 4 and 6, and 16 matches only when bit 4 alone of those is set: for
        // example, p3 = 16 lets restartable.x() decide, while p3 = 17 always runs the body.
        if ((changed and 0x51) == 16 && restartable.x()) {
            restartable.g()
        } else {
            val context = restartable.G(androidx.compose.ui.platform.M_2.b_4) as Context
            val inspectionMode = restartable.G(androidx.compose.ui.platform.p0_2.a_5) as Boolean
            Z.r_2.j
            ThemeMode.values()
            h0.c_2.h(4283256141L)
            h0.c_2.h(4289967027L)
            h0.c_2.h(4288716960L)
            val textColor = h0.c_2.h(4281545523L)
            h0.c_2.h(4288059030L)
            h0.c_2.h(4291546059L)
            h0.c_2.h(4293388263L)
            h0.c_2.h(4294111986L)
            // When inspectionMode is false the ThemeColors values are read from context; when it
            // is true, fixed h0.c_2.h values are computed in their place.
            if (!inspectionMode) {
                h0.c_2.f(ThemeColors.backgroundColor(context))
            }
            if (inspectionMode) {
                h0.c_2.h(4294198070L)
            } else {
                h0.c_2.f(ThemeColors.primaryColor(context))
            }
            if (inspectionMode) {
                h0.c_2.h(4281545523L)
            } else {
                h0.c_2.f(ThemeColors.textColor(context))
            }
            G.g3_2.b(
                text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                restartable, 0, 0, 131066
            )
        }
    }
}
