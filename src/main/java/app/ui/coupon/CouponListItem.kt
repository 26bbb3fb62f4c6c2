/*
 * Trailing item that renders RetryItemsScreen for the coupons. It skips instead when (intValue and
 * 0x51) equals 0x10 and composer.x() holds, so 0x12 can skip and 0x11 cannot.
 */
package app.ui.coupon

import J.g
import J.x

import app.ui.RetryItemsScreen
import J.h_2
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.data.UserCoupon
import y.d_2

class CouponListItem(private val coupons: Q1.c_2<UserCoupon>) :
    Lambda<Unit>(3), Function3<d_2, h_2, Int, Unit> {

	override operator fun invoke(
		scope: d_2,
		composer: h_2,
		intValue: Int,
	) {
		if ((intValue and 0x51) == 0x10 && composer.x()) {
			composer.g()
		} else {
			RetryItemsScreen.render(coupons, null, composer, 0x46)
		}
	}
}
