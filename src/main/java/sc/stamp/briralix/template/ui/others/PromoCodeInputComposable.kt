/*
 * Compose lambda for the promo code screen that gets the current PromotionUiState from the view
 * model's referralUrl via E5.e_2.k. It hands that state to PromoCodeSuccessNavigator through
 * U_2.b, then builds PromoCodeInputScaffold from the fragment, the state and the derived promotion
 * code.
 */
package sc.stamp.briralix.template.ui.others

import J.g
import J.x

import J.B0_2
import J.U_2
import J.h_2
import h7.p_2

class PromoCodeInputComposable(
    val fragment: PromoCodeInputFragment,
) : p_2<Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        val composer = p1 as h_2
        val changed = p2 as Int
        if ((changed and 0xb) == 2 && composer.x()) {
            composer.g()
            return
        }

        val fragment = fragment
        val uiState: J.q0_2<PromotionCodeScreen.PromotionUiState> =
            E5.e_2.k(
                (fragment.viewModel.getValue() as PromoCodeInputViewModel).referralUrl,
                composer,
            )
        // Only a SucceededState yields a code, which is its message; any other state gives null,
        // and PromoCodeInputContent then passes no openUserPromotion callback.
        val promotionCode =
            ((uiState.getValue() as? PromotionCodeScreen.PromotionUiState.SucceededState)?.message)
        U_2.b(
            composer,
            PromoCodeSuccessNavigator(fragment, uiState, null),
            uiState.getValue(),
        )
        J.H_2.a(
            arrayOf<B0_2>(F.K_2.a_5.b(B0.s_2.J(composer))),
            Q.d_2.b(
                composer,
                2020979970,
                PromoCodeInputScaffold(fragment, promotionCode, uiState),
            ),
            composer,
            56,
        )
    }
}
