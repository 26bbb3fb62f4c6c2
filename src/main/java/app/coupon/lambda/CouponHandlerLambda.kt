package app.coupon.lambda

import sc.stamp.briralix.data.UserCoupon

/**
 * No-op `(UserCoupon) -> Unit` callback. The shared instances differ only in [kind].
 */
class CouponHandlerLambda(
    @Suppress("unused") private val kind: Int,
) : (UserCoupon) -> Unit {
    /**
     * Ignores the coupon. ZERO and ONE behave identically because kind is never read.
     */
    override fun invoke(it: UserCoupon) {}

    companion object {
        val ZERO: CouponHandlerLambda = CouponHandlerLambda(0)
        val ONE: CouponHandlerLambda = CouponHandlerLambda(1)
    }
}
