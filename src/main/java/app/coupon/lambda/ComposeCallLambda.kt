/*
 * Wraps one of three composable calls in a two-argument function object. invoke casts its first
 * argument to the composer, ignores the second, and uses kind to pick the call: 0 calls CouponList
 * on a CouponListScreen, 1 calls MessageItem on a MessageItemUi, and any other value calls
 * ActionButton on an ActionButtonUi. Each call gets the stored target, callback and modifier, and
 * an owner or target of the wrong type fails with a ClassCastException.
 */
package app.coupon.lambda

import J.h_2
import J.l1_2
import androidx.compose.ui.e_2
import app.messages.ui.MessageItemUi
import app.ui.action.ActionButtonUi
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.data.UserCoupon
import sc.stamp.briralix.model.MessageModel
import sc.stamp.briralix.template.ui.coupon.CouponClickListener

class ComposeCallLambda(
    @JvmField val owner: Any?,
    @JvmField val target: Any?,
    @JvmField val item: Function<*>,
    @JvmField val modifier: e_2,
    @JvmField val flags: Int,
    @JvmField val kind: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as h_2
        // The lowest bit of flags is always set before the value goes to l1_2.b, so flags 6
        // becomes 7 and flags 7 stays 7.
        val changed = l1_2.b(flags or 1)
        when (kind) {
            0 -> (owner as CouponListScreen).CouponList(
                target as Q1.c_2<UserCoupon>,
                item as CouponClickListener,
                modifier,
                composer,
                changed
            )
            1 -> (owner as MessageItemUi).MessageItem(
                target as MessageModel,
                item as Function1<MessageModel, Unit>,
                modifier,
                composer,
                changed
            )
            else -> (owner as ActionButtonUi).ActionButton(
                target as String,
                item as Function0<Unit>,
                modifier,
                composer,
                changed
            )
        }
    }
}
