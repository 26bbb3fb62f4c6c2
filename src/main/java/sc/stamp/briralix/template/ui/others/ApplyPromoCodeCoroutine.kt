/*
 * Sends the promo code for the session user through userRepository.sendPromoCode and passes the
 * outcome to referralUrlState.m: a VerifiedState on success, or a FailedState carrying the
 * exception on failure.
 */
package sc.stamp.briralix.template.ui.others

import app.briralix.AppServices

suspend fun PromoCodeInputViewModel.applyPromoCode(promoCode: String) {
    val result = userRepository.sendPromoCode(
        userId = AppServices.instance.session()
            .user.id,
        promoCode = promoCode,
    )
    if (result.isSuccess) {
        referralUrlState.m(
            null,
            PromotionCodeScreen.PromotionUiState.VerifiedState(
                promotionCode = promoCode,
            ),
        )
    }
    result.exceptionOrNull()?.let {
        referralUrlState.m(
            null,
            PromotionCodeScreen.PromotionUiState.FailedState(
                promotionCode = promoCode,
                error = it,
            ),
        )
    }
}
