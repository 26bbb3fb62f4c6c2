/*
 * Wraps one deferred dispatch in a no-argument function, with kind choosing how callback and
 * coupon are cast and used. Kind 0 passes the coupon, kind 1 its id then the coupon, kind 2 calls
 * j on the K_2 receiver once per set value, and other kinds pass a UserPromotion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coupon.lambda

import J.j

import J.K_2
import androidx.compose.runtime.collection.IdentityArraySet
import sc.stamp.briralix.data.UserCoupon
import sc.stamp.briralix.data.UserPromotion

/**
 * Hands [coupon] to [callback]; [kind] selects the callback's shape. Kind 2 passes every
 * value of an identity set to [coupon] instead.
 */
class CouponDispatchRunnable(
    private val callback: Any,
    private val kind: Int,
    private val coupon: Any,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (callback as ((UserCoupon) -> Unit)).invoke(coupon as UserCoupon)
            1 -> (callback as ((String, UserCoupon) -> Unit)).invoke(
                (coupon as UserCoupon).id,
                coupon,
            )
            2 -> {
                val set = callback as IdentityArraySet<*>
                val pairs = set.values
                // Only the first size slots of values are read, because the backing array can be
                // longer than the set.
                val len = set.size
                for (idx in 0 until len) {
                    val value = pairs[idx] as Any
                    (coupon as K_2).j(value)
                }
            }
            else -> (callback as ((UserPromotion) -> Unit)).invoke(coupon as UserPromotion)
        }
    }
}
