package sc.stamp.briralix.template.ui.coupon_history

import sc.stamp.briralix.data.UserCoupon

/** The history list's pull-to-refresh and retry: reloads the used coupons from the first page. */
class RefreshCouponListAction(private val coupons: Q1.c_2<UserCoupon>) : () -> Unit {
    override fun invoke() = coupons.refresh()
}
