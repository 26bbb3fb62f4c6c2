package app.coupon.lambda

import sc.stamp.briralix.data.UserCoupon

/**
 * No-op `(UserCoupon) -> Unit` callback. The shared instances differ only in [kind].
 */
class CouponCallbackLambda(
    @Suppress("unused") private val kind: Int,
) : (UserCoupon) -> Unit {
    /**
     * Ignores the coupon. ZERO and ONE behave identically because kind is never read.
     */
    override fun invoke(it: UserCoupon) {}

    companion object {
        val ZERO: CouponCallbackLambda = CouponCallbackLambda(0)
        val ONE: CouponCallbackLambda = CouponCallbackLambda(1)
    }
}
