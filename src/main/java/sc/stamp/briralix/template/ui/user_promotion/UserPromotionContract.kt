package sc.stamp.briralix.template.ui.user_promotion

import sc.stamp.briralix.data.UserPromotion

/** What [UserPromotionViewModel] holds about the member's own promo code. */
object UserPromotionContract {
    sealed class UserPromotionState {
        /** Nothing has arrived yet. */
        data object Loading : UserPromotionState()

        data class Loaded(val promotion: UserPromotion, val meta: UserPromotion.Meta?) : UserPromotionState()

        data class Error(val error: Throwable) : UserPromotionState()
    }
}
