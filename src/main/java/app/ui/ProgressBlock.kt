/*
 * Draws a full-width, 100-unit-tall box and places in it an x1_2.a indicator whose color depends
 * on the theme. The box is built as a layout node by an explicit sequence of composer calls: group
 * start, node creation or reuse, setting the measure policy and locals, updating the key hash, and
 * closing the groups with G.l0_2.f. Light theme uses a fixed color value, and any other theme uses
 * ContextColors.neutralHigh from the Context. A ProgressBlockContent is registered on the scope so
 * the function can be called again.
 */
package app.ui

import J.G
import J.M
import J.N
import J.O
import J.X
import J.a
import J.c
import J.e0
import J.g
import J.h
import J.r
import J.w
import J.x

import J.d
import J.u

import G.x1_2
import android.content.Context
import androidx.compose.ui.Modifier
import app.color.ContextColors
import app.theme.ThemePalette
import Z.j

object ProgressBlock {
    @JvmStatic
    fun renderProgress(modifier: Modifier, composer: J.h_2, changed: Int) {
        var currentModifier = modifier
        val composerImpl = composer.u(95110349)
        // The value 0x30 is always ORed into changed before masking with 0x51; the body is skipped
        // only when the result is 16 and composerImpl.x() returns true.
        if (((changed or 0x30) and 0x51) == 16 && composerImpl.x()) {
            composerImpl.g()
        } else {
            // The body builds from the Modifier companion, and this value is also what the restart
            // lambda receives.
            currentModifier = Modifier
            J.A_2.a_5
            val alignment = U.b_2.a_2.c
            // Fills the full width (fraction 1.0f), then applies 100f through f_2.g.
            val boxModifier = androidx.compose.foundation.layout.f_2.g(
                androidx.compose.foundation.layout.f_2.e(currentModifier, 1.0f),
                100f,
            )
            // Box layout with centered content
            composerImpl.h(733328855)
            val measurePolicy = x.j_2.c(alignment, false, composerImpl)
            composerImpl.h(-1323940314)
            val compositeKeyHash = composerImpl.N
            val localMap = composerImpl.O()
            val constructor = o0.e_2.a_2.b_4
            val materialized = m0.w_2.b(boxModifier)
            // Creating the node requires composerImpl.a to be a J.d_2; otherwise D.C0_2.x() is
            // called and an exception is thrown.
            if (composerImpl.a !is J.d_2) {
                D.C0_2.x()
                throw NullPointerException()
            }
            composerImpl.w()
            // When M is true a new node is created with the constructor; otherwise r() runs
            // instead.
            if (composerImpl.M) {
                composerImpl.c(constructor)
            } else {
                composerImpl.r()
            }
            D.q0_2.j(composerImpl, o0.e_2.a_2.f_4, measurePolicy)
            D.q0_2.j(composerImpl, o0.e_2.a_2.e_4, localMap)
            val setCompositeKeyHash = o0.e_2.a_2.i
            // The key hash is rewritten on creation, or when e0() no longer matches the hash read
            // earlier.
            if (composerImpl.M || composerImpl.e0() != compositeKeyHash) {
                R1.c_2.a(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            D.X_2.e(0, materialized, J.Q0_2(composerImpl), composerImpl, 2058660585)
            val context = composerImpl.G(androidx.compose.ui.platform.M_2.b_4) as Context
            // Theme choice comes from a composition local read as Boolean, not from the Context.
            val isAppLightTheme = composerImpl.G(androidx.compose.ui.platform.p0_2.a_5) as Boolean
            // Theme colors; only the indicator color is used here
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
            // Light theme uses a fixed value; otherwise the color comes from
            // ContextColors.neutralHigh(context).
            val color = if (isAppLightTheme) h0.c_2.h(4294198070L) else h0.c_2.f(ContextColors.neutralHigh(context))
            if (isAppLightTheme) {
                h0.c_2.h(4281545523L)
            } else {
                h0.c_2.f(ContextColors.background(context))
            }
            x1_2.a(null, color, 0.0f, 0L, 0, composerImpl, 0, 29)
            // Closes the groups and node that were opened by the two h calls and w().
            G.l0_2.f(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.X()
        if (scope != null) {
            // The restart lambda is given the Modifier companion when the body ran, and the
            // caller's modifier only when the body was skipped.
            scope.d = ProgressBlockContent(currentModifier, changed)
        }
    }
}
