package app.coupon.lambda

import sc.stamp.briralix.data.UserCoupon

/**
 * No-op `(UserCoupon) -> Unit` callback. The shared instances differ only in [kind].
 */
class CouponTriggerLambda(
    @Suppress("unused") private val kind: Int,
) : (UserCoupon) -> Unit {
    /**
     * Ignores the coupon. ZERO, ONE and TWO behave identically because kind is never read.
     */
    override fun invoke(it: UserCoupon) {}

    companion object {
        val ZERO: CouponTriggerLambda = CouponTriggerLambda(0)
        val ONE: CouponTriggerLambda = CouponTriggerLambda(1)
        val TWO: CouponTriggerLambda = CouponTriggerLambda(2)
    }
}
