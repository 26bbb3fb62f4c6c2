/*
 * Content lambda for the scaffold: given the padding, it calls PromotionCodeScreen.renderState for
 * the current uiState. The view model's apply, complete and reset methods become callbacks, and so
 * does the fragment's openUserPromotion, but only when a promotion code exists.
 */
package sc.stamp.briralix.template.ui.others

import J.D
import J.g
import J.x
import androidx.compose.ui.a_2

import J.h_2
import J.i1
import h7.q_2
import x.q0_2

class PromoCodeInputContent(
    val fragment: PromoCodeInputFragment,
    val promotionCode: String?,
    uiState: J.q0_2<PromotionCodeScreen.PromotionUiState>,
) : q_2<q0_2, h_2, Int, Unit> {
    val uiState: i1<PromotionCodeScreen.PromotionUiState> = uiState

    override fun invoke(
        padding: q0_2,
        composer: h_2,
        changed: Int,
    ) {
        var resolvedChanged = changed
        // When the bits of changed masked by 14 carry nothing for padding, they are set from
        // composer.D(padding): 4 if it returns true, else 2. For example, changed 16 becomes 18,
        // which passes the 91 mask test below, while 20 does not.
        if ((resolvedChanged and 14) == 0) {
            resolvedChanged = resolvedChanged or if (composer.D(padding)) 4 else 2
        }
        // Nothing changed since the last composition, so the group can be skipped.
        if ((resolvedChanged and 91) == 18 && composer.x()) {
            composer.g()
            return
        }
        PromotionCodeScreen.renderState(
            uiState = uiState.getValue(),
            applyPromotionCodeRequest =
                (fragment.viewModel.getValue() as PromoCodeInputViewModel)::dispatchApplyPromotionCodeRequest,
            openUserPromotion = if (promotionCode.isNullOrBlank()) {
                null
            } else {
                fragment::openUserPromotion
            },
            setUiStateAsCompleted = (fragment.viewModel.getValue() as PromoCodeInputViewModel)::setUiStateAsCompleted,
            resetUiStateAsLoaded = ((fragment.viewModel.getValue() as PromoCodeInputViewModel)::resetUiStateAsLoaded),
            modifier = androidx.compose.foundation.layout.e_2.e(
                androidx.compose.ui.e_2.a_2.x,
                padding,
            ),
            composer = composer,
            changed = 1572864,
        )
    }
}
