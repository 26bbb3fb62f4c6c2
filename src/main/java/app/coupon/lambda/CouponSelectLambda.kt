package app.coupon.lambda

import sc.stamp.briralix.data.UserCoupon

/**
 * No-op `(UserCoupon) -> Unit` callback. The shared instances differ only in [kind].
 */
class CouponSelectLambda(
    @Suppress("unused") private val kind: Int,
) : (UserCoupon) -> Unit {
    /**
     * Ignores the coupon. ZERO, ONE and TWO behave identically because kind is never read.
     */
    override fun invoke(it: UserCoupon) {}

    companion object {
        val ZERO: CouponSelectLambda = CouponSelectLambda(0)
        val ONE: CouponSelectLambda = CouponSelectLambda(1)
        val TWO: CouponSelectLambda = CouponSelectLambda(2)
    }
}
