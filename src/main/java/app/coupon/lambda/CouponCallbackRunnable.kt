/*
 * Wraps one deferred callback call in a no-argument function, with kind choosing how callback and
 * coupon are cast and called. Kind 0 passes the coupon and null, kind 1 passes the coupon alone,
 * and kind 2 unpacks a movable content reference and passes it with the composer to
 * ComposerImpl.J. Any other kind passes a UserPromotion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coupon.lambda

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MovableContentStateReference
import sc.stamp.briralix.data.UserCoupon
import sc.stamp.briralix.data.UserPromotion

/**
 * Hands [coupon] to [callback]; [kind] selects the callback's shape. Kind 2 runs the content
 * of a movable content reference in a composer instead.
 */
class CouponCallbackRunnable(
    private val callback: Any,
    private val kind: Int,
    private val coupon: Any,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // The second argument is always null here, so kind 0 never gives the two-argument
            // callback any text.
            0 -> (callback as (UserCoupon, String?) -> Unit).invoke(coupon as UserCoupon, null)
            1 -> (callback as (UserCoupon) -> Unit).invoke(coupon as UserCoupon)
            2 -> {
                val reference = coupon as MovableContentStateReference
                val content = reference.content
                val locals = reference.locals
                val parameter = reference.parameter
                ComposerImpl.J(callback as ComposerImpl, content, locals, parameter)
            }
            else -> (callback as (UserPromotion) -> Unit).invoke(coupon as UserPromotion)
        }
    }
}
