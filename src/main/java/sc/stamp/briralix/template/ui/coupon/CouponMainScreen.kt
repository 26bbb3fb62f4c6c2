package sc.stamp.briralix.template.ui.coupon

import sc.stamp.briralix.data.UserCoupon

/** The coupon detail screen's states; CouponDetailScreen reacts to each of them. */
object CouponMainScreen {

    /**
     * Where the detail screen stands. Every state knows the coupon's id, and the coupon once it is
     * known, so a pull to refresh can always reload it.
     */
    sealed class CouponUiState(open val couponId: String, open val coupon: UserCoupon?) {
        /** Nothing to show: the screen was opened without a coupon. */
        data object Idle : CouponUiState("", null)

        /** The coupon is being fetched by its id for the first time. */
        data class Loading(override val couponId: String) : CouponUiState(couponId, null)

        /** The coupon came in by its id (it was just handed to the user); a snackbar says so. */
        data class Loaded(override val coupon: UserCoupon) : CouponUiState(coupon.id, coupon)

        /** Shown, and not yet marked as read; [count] is how many opens are to be recorded. */
        data class Unread(override val coupon: UserCoupon, val count: Int) : CouponUiState(coupon.id, coupon)

        /** Shown and read. */
        data class Opened(override val coupon: UserCoupon) : CouponUiState(coupon.id, coupon)

        /** Reloading a shown coupon (the pull-refresh indicator shows). */
        data class Refreshing(override val couponId: String, override val coupon: UserCoupon?) :
            CouponUiState(couponId, coupon)

        /** The coupon given to the screen can't be used as it is; the screen reloads it by id. */
        data class Error(override val couponId: String) : CouponUiState(couponId, null)

        /** Loading or using the coupon failed with [error]. */
        data class Failed(override val couponId: String, override val coupon: UserCoupon?, val error: Throwable) :
            CouponUiState(couponId, coupon)

        /** The coupon is being used; its code is hidden until the backend answers. */
        data class Hidden(override val coupon: UserCoupon) : CouponUiState(coupon.id, coupon)

        /** The coupon was used just now, on this screen. */
        data class Consumed(override val coupon: UserCoupon) : CouponUiState(coupon.id, coupon)

        /** The coupon had been used before (it is in the history). */
        data class Used(override val coupon: UserCoupon) : CouponUiState(coupon.id, coupon)

        /** The coupon's expiry date has passed. */
        data class Expired(override val coupon: UserCoupon) : CouponUiState(coupon.id, coupon)
    }
}
