/*
 * Draws the point-card screen inside a box with pull-to-refresh. A refresh state is built from
 * whether the UiState is Loading and from viewModel::load, and is applied with the scaffold
 * padding to the box. PointCardScreen.Content draws the current state with the view model's copy,
 * reset and load callbacks, and an indicator is drawn after it with the same Loading check. The
 * whole body is skipped when the change bits and composer.x() allow it. Indicator colors are fixed
 * values or come from ThemeColors, depending on the local p0_2.a_5 flag.
 */
package app.barcode.card

import J.i
import J.x

import J.C
import J.D
import J.G
import J.c
import J.g
import J.h
import J.p
import J.q
import J.r
import J.w
import J.y
import androidx.compose.ui.a_2

import D.C0_2
import G.l0_2
import J.Q0_2
import J.i1
import J.x0_2
import android.content.Context
import androidx.compose.ui.platform.M_2
import androidx.compose.ui.platform.p0_2
import app.util.ThemeColors
import callbacks.ContextCallback
import m0.F_2

/**
 * Invoked as a composable body with the scaffold's padding, the composer and the caller's change
 * bits.
 */
internal class PrireLioContent(
    private val viewModel: PrireLioViewModel,
    private val state: i1<PointCardScreen.UiState>,
    private val onRefresh: () -> Unit,
    private val context: Context,
    private val onItemClick: (category: String, url: String) -> Unit,
    private val onLinkClick: (title: String, url: String) -> Unit,
) : (x.q0_2, J.h_2, Int) -> Unit {

    override fun invoke(
        padding: x.q0_2,
        composer: J.h_2,
        changed: Int
    ) {
        var dirty = changed
        // When no bit in 0xe is set, dirty gets 0x4 if composer.D(padding) is true and 0x2
        // otherwise, so the padding's status is known before the skip test.
        if (dirty and 0xe == 0) {
            dirty =
                dirty or if (composer.D(padding)) 0x4 else 0x2
        }
        // The body is skipped only when dirty masked by 0x5b equals 0x12 and composer.x() is true;
        // for example, changed 0 with D false gives dirty 0x2, and 0x2 is not 0x12, so the content
        // is emitted.
        if (dirty and 0x5b != 0x12 || !composer.x()) {
            val pullRefreshState =
                h0.c_2.K(
                    state.value is PointCardScreen.UiState.Loading,
                    viewModel::load,
                    composer
                )
            val baseModifier = androidx.compose.ui.e_2.a_2.x
            val scaffoldModifier =
                androidx.compose.foundation.layout.e_2.e(
                    H.m_2.a(baseModifier, pullRefreshState),
                    padding
                )
            // Box layout: measure policy, node creation and the content group.
            composer.h(733328855)
            val boxMeasurePolicy: F_2 =
                x.j_2.c(
                    U.b_2.a_2.a,
                    false,
                    composer
                )
            composer.h(-1323940314)
            val compositeKeyHash = composer.y()
            val localMap: x0_2 = composer.q()
            val layout = o0.e_2.a_2.b_4
            val modBox = m0.w_2.b(scaffoldModifier)
            if (composer.C() !is J.d_2)
                C0_2.x()
            composer.w()
            if (composer.p())
                composer.c(layout)
            else
                composer.r()
            D.q0_2.j(composer, o0.e_2.a_2.f_4, boxMeasurePolicy)
            D.q0_2.j(composer, o0.e_2.a_2.e_4, localMap)
            val setCompositeKeyHash = o0.e_2.a_2.i
            // The hash setter runs when composer.p() is true or when composer.i() differs from
            // compositeKeyHash, so an unchanged hash is not written again.
            if (composer.p() || composer.i() != compositeKeyHash) {
                A6.u_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            A6.v_2.e(0, modBox, Q0_2(composer), composer, 2058660585)
            val boxScope = androidx.compose.foundation.layout.c_2.a
            // Content gets a modifier built from baseModifier rather than scaffoldModifier, so the
            // padding and pullRefreshState are applied only to the enclosing box.
            PointCardScreen.Content(
                state.value,
                viewModel::copyCode,
                onRefresh,
                ItemClickHandler(context, onItemClick),
                ContextCallback(context, onLinkClick, 1),
                viewModel::resetStateToLoaded,
                viewModel::load,
                androidx.compose.foundation.layout.f_2.d(baseModifier),
                composer,
                113246208
            )

            val uiStateIsLoading = state.value is PointCardScreen.UiState.Loading
            val localContext = composer.G(M_2.b_4) as Context
            val useDefaultColors = composer.G(p0_2.a_5) as Boolean
            // Indicator colors: fixed values, or the ones taken from the context.
            h0.c_2.h(4283256141L)
            h0.c_2.h(4289967027L)
            h0.c_2.h(4288716960L)
            h0.c_2.h(4281545523L)
            h0.c_2.h(4288059030L)
            h0.c_2.h(4291546059L)
            h0.c_2.h(4293388263L)
            h0.c_2.h(4294111986L)
            // With useDefaultColors true the background is 0L and the pull color is fixed;
            // otherwise both come from ThemeColors for localContext.
            val backgroundColor =
                if (!useDefaultColors) h0.c_2.f(ThemeColors.backgroundColor(localContext)) else 0L
            val pullRefreshColor =
                if (useDefaultColors) h0.c_2.h(4294198070L) else h0.c_2.f(ThemeColors.accentColor(localContext))
            if (useDefaultColors) {
                h0.c_2.h(4281545523L)
            } else {
                h0.c_2.f(ThemeColors.textColor(localContext))
            }
            // Placed after the content in the same box, aligned by U.b_2.a_2.b, and given the same
            // Loading check as pullRefreshState.
            H.h_2.a(
                uiStateIsLoading,
                pullRefreshState,
                boxScope.a(baseModifier, U.b_2.a_2.b),
                backgroundColor,
                pullRefreshColor,
                false,
                composer,
                0x40
            )
            l0_2.e(composer)
        } else {
            // Reached only when the skip test passes, so the box and its children are not emitted
            // on this pass.
            composer.g()
        }
    }
}
