/*
 * Composable lambda that forwards to content.couponHistory with the captured coupons, refresh
 * action and modifier. The incoming intValue is ignored.
 */
package app.ui.coupon

import J.h_2
import J.l1_2
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.data.UserCoupon
import sc.stamp.briralix.template.ui.coupon_history.RefreshCouponListAction

class CouponHistoryScreen(
    private val content: CouponHistoryComposables,
    private val coupons: Q1.c_2<UserCoupon>,
    callback: RefreshCouponListAction,
    private val modifier: androidx.compose.ui.e_2,
    private val containerColor: Int,
) : Lambda<Unit>(2), Function2<h_2, Int, Unit> {

    /**
     * Held as Function0<Unit> and cast back to RefreshCouponListAction at the call.
     */
    private val callback: Function0<Unit> = callback

	override operator fun invoke(composer: h_2, intValue: Int) {
		// Sets the lowest bit of containerColor before l1_2.b, so 6 becomes 7 and 7 stays 7.
		val changed = l1_2.b(containerColor or 1)
		content.couponHistory(coupons, callback as RefreshCouponListAction, modifier, composer, changed)
	}
}
