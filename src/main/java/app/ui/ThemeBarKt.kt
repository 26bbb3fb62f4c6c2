/*
 * ThemeBarImpl resolves its modifier, using plain Modifier when bit 0 of defaults is set, and
 * emits one layout node aligned by U.b_2.a_2.c. The node's child is G.x1_2.a, given either a fixed
 * value or ThemeColors.primaryColor as its color. It then stores a ThemeBarImplLambda so that it
 * can be called again.
 */
package app.ui

import J.D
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

import android.content.Context
import androidx.compose.ui.Modifier
import app.theme.ThemeMode
import app.util.ThemeColors
import Z.j

/**
 * Box filling the available size with a centered progress indicator tinted with the
 * app's primary color.
 */
fun ThemeBarImpl(modifier: Modifier?, composer: J.h_2, changed: Int, defaults: Int) {
    val restartable = composer.u(-1549714131)
    // Bit 0 of defaults marks modifier as not supplied; in that case dirty gets 0x30 and the
    // argument is never compared.
    val useDefaultModifier = defaults and 1
    var dirty: Int
    var currentModifier: Modifier?
    if (useDefaultModifier != 0) {
        dirty = changed or 0x30
        currentModifier = modifier
    } else if ((changed and 0x70) == 0) {
        currentModifier = modifier
        // D(modifier) sets 32 or 16 only when changed has no bits in 0x70, that is, when the
        // caller gave no information about modifier.
        dirty = (if (restartable.D(modifier)) 32 else 16) or changed
    } else {
        currentModifier = modifier
        dirty = changed
    }
    // Example: changed = 0 with defaults = 1 gives dirty = 0x30, and 0x30 and 0x51 is 16, so x()
    // decides whether only g() runs.
    if ((dirty and 0x51) == 16 && restartable.x()) {
        restartable.g()
    } else {
        if (useDefaultModifier != 0) {
            // The default is applied only when the body runs; on a skipped pass currentModifier
            // keeps the passed value, and that value is what the stored lambda receives.
            currentModifier = Modifier
        }
        val alignment = U.b_2.a_2.c
        // The !! throws NullPointerException when modifier is null and bit 0 of defaults is clear.
        val boxModifier = androidx.compose.foundation.layout.f_2.d(currentModifier!!)
        restartable.h(733328855)
        val measurePolicy = x.j_2.c(alignment, false, restartable)
        restartable.h(-1323940314)
        val compositeKeyHash = restartable.N
        val localMap = restartable.O()
        val nodeFactory = o0.e_2.a_2.b_4
        val skippableUpdate = m0.w_2.b(boxModifier)
        if (restartable.a !is J.d_2) {
            D.C0_2.x()
            throw NullPointerException()
        }
        restartable.w()
        if (restartable.M) {
            restartable.c(nodeFactory)
        } else {
            restartable.r()
        }
        D.q0_2.j(restartable, o0.e_2.a_2.f_4, measurePolicy)
        D.q0_2.j(restartable, o0.e_2.a_2.e_4, localMap)
        val setCompositeKeyHash = o0.e_2.a_2.i
        if (restartable.M || restartable.e0() != compositeKeyHash) {
            R1.c_2.a(compositeKeyHash, restartable, compositeKeyHash, setCompositeKeyHash)
        }
        D.X_2.e(0, skippableUpdate, J.Q0_2(restartable), restartable, 2058660585)
        val context = restartable.G(androidx.compose.ui.platform.M_2.b_4) as Context
        val inspectionMode = restartable.G(androidx.compose.ui.platform.p0_2.a_5) as Boolean
        // The results of these expressions are discarded; only color below reaches the progress
        // call.
        Z.r_2.j
        ThemeMode.values()
        h0.c_2.h(4283256141L)
        h0.c_2.h(4289967027L)
        h0.c_2.h(4288716960L)
        h0.c_2.h(4281545523L)
        h0.c_2.h(4288059030L)
        h0.c_2.h(4291546059L)
        h0.c_2.h(4293388263L)
        h0.c_2.h(4294111986L)
        // Fixed colors in inspection mode, the app's theme colors otherwise
        if (!inspectionMode) {
            h0.c_2.f(ThemeColors.backgroundColor(context))
        }
        // Of the three inspection-dependent values, color is the only one that is kept.
        val color = if (inspectionMode) h0.c_2.h(4294198070L) else h0.c_2.f(ThemeColors.primaryColor(context))
        if (inspectionMode) {
            h0.c_2.h(4281545523L)
        } else {
            h0.c_2.f(ThemeColors.textColor(context))
        }
        G.x1_2.a(null, color, 0.0f, 0L, 0, restartable, 0, 29)
        G.l0_2.f(restartable, false, true, false, false)
    }
    val endRestartGroup = restartable.X()
    if (endRestartGroup != null) {
        // currentModifier is passed on, so after the body has run the lambda holds Modifier in
        // place of a defaulted null.
        endRestartGroup.d = ThemeBarImplLambda(currentModifier, changed, defaults)
    }
}
