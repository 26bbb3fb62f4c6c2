/*
 * Wraps the arguments of one promo code screen render so that Compose can call that render again
 * later.
 */
package sc.stamp.briralix.template.ui.others

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Re-invokes the promo code screen with the captured arguments on recomposition.
internal class ScreenContentLambda(
    private val screen: PromotionCodeScreen,
    private val state: PromotionCodeScreen.PromotionUiState,
    private val onInput: PromoCodeChangedHandler,
    private val onDismiss: PromoCodeErrorShower,
    private val onConfirm: ConfirmPromoHandler,
    private val onClose: ShareReferralHandler,
    private val modifier: Modifier,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Uses the flags captured at construction with the lowest bit set, not the incoming
        // changed value.
        val updatedFlags: Int = updateChangedFlags(flags or 1)
        screen.renderState(
            state,
            onInput,
            onDismiss,
            onConfirm,
            onClose,
            modifier,
            composer,
            updatedFlags
        )
    }
}
