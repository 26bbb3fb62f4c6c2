/*
 * Binds a coupon to a one-argument callback, which gives a no-argument handler such as onClick;
 * kind is ignored.
 */
package app.coupon.lambda

import sc.stamp.briralix.data.UserCoupon

/** `{ callback(coupon) }`; both kinds do the same. */
class CouponInvokeLambda(
    private val callback: (UserCoupon) -> Unit,
    private val coupon: UserCoupon,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        callback(coupon)
    }
}
