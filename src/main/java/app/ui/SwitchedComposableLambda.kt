/*
 * Kind 0 repeats HtmlRenderer.renderText, kind 1 repeats CouponCard.content, and any other kind
 * repeats CouponList.content. Each call gets the captured arguments and changed after it is ORed
 * with 1 and passed through J.l1_2.b.
 */
package app.ui

import androidx.compose.ui.Modifier
import app.coupon.CouponCard
import app.coupon.CouponData
import app.couponlist.CouponList
import sc.stamp.briralix.data.UserCoupon
import sc.stamp.briralix.model.composablehtml.css.CssStyle

/**
 * Restart lambda shared by three composables; [kind] selects which one is recomposed.
 */
class SwitchedComposableLambda private constructor(
    val kind: Int,
    val receiverField0: Any?,
    val modifier: Modifier?,
    val content: Any?,
    val changed: Int
) : (J.h_2, Int) -> Unit {

    /**
     * This constructor fixes kind to 2, the CouponList case, and its parameter order differs from
     * the field order.
     */
    constructor(coupons: CouponData, modifier: Modifier?, onCouponClick: (UserCoupon) -> Unit, changed: Int) :
        this(2, coupons, modifier, onCouponClick, changed)

    /**
     * Callers choose kind 0 or 1 here; receiverField0 and content must match the casts invoke
     * makes for that kind, or ClassCastException follows.
     */
    constructor(receiverField0: Any?, content: Any?, modifier: Modifier?, changed: Int, kind: Int) :
        this(kind, receiverField0, modifier, content, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: J.h_2, p2: Int) {
        // Any kind other than 0 and 1 lands in the else branch, and that is how kind 2 from the
        // coupon-list constructor is handled.
        when (kind) {
            0 -> {
                val flags = J.l1_2.b(changed or 1)
                HtmlRenderer.renderText(receiverField0 as v0.b_2, content as CssStyle, modifier, p1, flags)
            }
            1 -> {
                val flags = J.l1_2.b(changed or 1)
                (receiverField0 as CouponCard).content(content as UserCoupon, modifier, p1, flags)
            }
            else -> {
                val flags = J.l1_2.b(changed or 1)
                CouponList.content(receiverField0 as CouponData, modifier, content as (UserCoupon) -> Unit, p1, flags)
            }
        }
    }
}
