/*
 * Shows a full-width, 100-unit box that calls retry on the given items when it is clicked, with
 * the notice_retry string centered inside it. The items argument is compared with composerImpl.D
 * to build dirty flags, and the body is skipped when the flags and composerImpl.x() allow.
 * Otherwise the box layout node is built with the same call sequence as the progress block. The
 * text uses the body typography from AppThemeLocals, recolored and passed through v0.A_2.a. A
 * RetryItemsScreenContent is always registered on the scope.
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

import G.g3_2
import android.content.Context
import androidx.compose.ui.Modifier
import app.color.ContextColors
import app.theme.AppThemeLocals
import app.theme.AppTypography
import app.theme.ThemePalette
import sc.stamp.briralix.R
import Z.j
import v0.a

object RetryItemsScreen {
    @JvmStatic
    fun showItems(
        items: Q1.c_2<*>,
        modifier: Modifier,
        composer: J.h_2,
        changed: Int,
    ) {
        val composerImpl = composer.u(1635398097)
        val resultModifier: Modifier
        // Worked example: with no bits of changed in 0x70, dirty becomes changed or 32 if D(items)
        // is true, or changed or 16 if it is false; otherwise changed is used unchanged.
        val dirty = if ((changed and 0x70) == 0) (if (composerImpl.D(items)) 32 else 16) or changed else changed
        // After ORing in 0x180 and masking with 0x2d1, a result of 144 with composerImpl.x() true
        // means skip; for example a dirty value of 16 gives 16 or 0x180 = 400, and 400 and 0x2d1 =
        // 144.
        if (((dirty or 0x180) and 0x2d1) == 144 && composerImpl.x()) {
            composerImpl.g()
            // On a skip the caller's modifier is kept; when the body runs, the Modifier companion
            // is used instead.
            resultModifier = modifier
        } else {
            val companion = Modifier
            J.A_2.a_5
            val alignment = U.b_2.a_2.c
            // Full-width row that retries loading when clicked
            val boxModifier = androidx.compose.foundation.e_2.c(
                androidx.compose.foundation.layout.f_2.b(
                    androidx.compose.foundation.layout.f_2.e(companion, 1.0f),
                    100f,
                    1,
                ),
                false,
                items::retry,
                7,
            )
            // Box layout with centered content
            composerImpl.h(733328855)
            val measurePolicy = x.j_2.c(alignment, false, composerImpl)
            composerImpl.h(-1323940314)
            val compositeKeyHash = composerImpl.N
            val localMap = composerImpl.O()
            val constructor = o0.e_2.a_2.b_4
            val materialized = m0.w_2.b(boxModifier)
            // The layout node can only be created when composerImpl.a is a J.d_2; otherwise
            // D.C0_2.x() is called and an exception is thrown.
            if (composerImpl.a !is J.d_2) {
                D.C0_2.x()
                throw NullPointerException()
            }
            composerImpl.w()
            // M selects between creating a new node with the constructor and calling r().
            if (composerImpl.M) {
                composerImpl.c(constructor)
            } else {
                composerImpl.r()
            }
            D.q0_2.j(composerImpl, o0.e_2.a_2.f_4, measurePolicy)
            D.q0_2.j(composerImpl, o0.e_2.a_2.e_4, localMap)
            val setCompositeKeyHash = o0.e_2.a_2.i
            // The key hash is written on creation, or when e0() differs from the hash read
            // earlier.
            if (composerImpl.M || composerImpl.e0() != compositeKeyHash) {
                R1.c_2.a(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            D.X_2.e(0, materialized, J.Q0_2(composerImpl), composerImpl, 2058660585)
            // The label comes from the notice_retry string resource.
            val text = A0.u_2.x(R.string.notice_retry, composerImpl)
            // The base style is the body entry of the AppTypography read from the LocalTypography
            // local.
            val style = (composerImpl.G(AppThemeLocals.LocalTypography) as AppTypography).body
            val context = composerImpl.G(androidx.compose.ui.platform.M_2.b_4) as Context
            val isAppLightTheme = composerImpl.G(androidx.compose.ui.platform.p0_2.a_5) as Boolean
            // Theme colors; only the text color is used here
            Z.r_2.j
            ThemePalette.values()
            h0.c_2.h(4283256141L)
            h0.c_2.h(4289967027L)
            h0.c_2.h(4288716960L)
            // The text color is one fixed value in both themes; the theme flag affects only values
            // that are computed and not kept.
            val textColor = h0.c_2.h(4281545523L)
            h0.c_2.h(4288059030L)
            h0.c_2.h(4291546059L)
            h0.c_2.h(4293388263L)
            h0.c_2.h(4294111986L)
            if (!isAppLightTheme) {
                h0.c_2.f(ContextColors.accent(context))
            }
            if (isAppLightTheme) {
                h0.c_2.h(4294198070L)
            } else {
                h0.c_2.f(ContextColors.neutralHigh(context))
            }
            if (isAppLightTheme) {
                h0.c_2.h(4281545523L)
            } else {
                h0.c_2.f(ContextColors.background(context))
            }
            // The body style is copied with textColor and G0.i_2.c; the trailing 16773118 is
            // passed with them to v0.A_2.a.
            val textStyle = v0.A_2.a(style, textColor, 0L, null, null, 0L, G0.i_2.c, null, 0L, null, null, 16773118)
            resultModifier = companion
            g3_2.b(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle, composerImpl, 0, 0, 65534,
            )
            // Closes the groups and layout node opened above, so the call order must match the h,
            // h and w calls.
            G.l0_2.f(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.X()
        if (scope != null) {
            // Passes resultModifier and the original changed value, so a later call repeats the
            // same dirty check on the same items.
            scope.d = RetryItemsScreenContent(items, resultModifier, changed, 0)
        }
    }
}
