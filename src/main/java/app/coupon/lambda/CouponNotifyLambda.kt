package app.coupon.lambda

import sc.stamp.briralix.data.UserCoupon

/**
 * No-op `(UserCoupon) -> Unit` callback. The shared instances differ only in [kind].
 */
class CouponNotifyLambda(
    @Suppress("unused") private val kind: Int,
) : (UserCoupon) -> Unit {
    /**
     * Ignores the coupon. ZERO and ONE behave the same because kind is never read.
     */
    override fun invoke(it: UserCoupon) {}

    companion object {
        val ZERO: CouponNotifyLambda = CouponNotifyLambda(0)
        val ONE: CouponNotifyLambda = CouponNotifyLambda(1)
    }
}
