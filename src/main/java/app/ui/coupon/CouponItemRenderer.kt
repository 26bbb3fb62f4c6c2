/*
 * Renders one coupon row for a lazy-list slot. It asks coupons for the item at the slot index and
 * passes it to CouponHistoryComposables.couponItem with a full-width padded modifier, unless the
 * composer allows skipping.
 */
package app.ui.coupon

import J.g
import J.k
import J.x
import androidx.compose.ui.a_2

import J.h_2
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.data.UserCoupon
import y.d_2

class CouponItemRenderer(private val coupons: Q1.c_2<UserCoupon>) :
    Lambda<Unit>(4), Function4<d_2, Int, h_2, Int, Unit> {

	override operator fun invoke(
		scope: d_2,
		index: Int,
		composer: h_2,
		intValue: Int,
	) {
		// Complète les drapeaux de changement avec l'état de l'index
		val dirty = if ((intValue and 0x70) == 0) intValue or (if (composer.k(index)) 32 else 16) else intValue
		// Skips only when (dirty and 0x2d1) equals 0x90 and composer.x() is true. Example:
		// intValue 0 with composer.k(index) false gives dirty 16, which masks to 0x10, so the row
		// always renders.
		if ((dirty and 0x2d1 xor 0x90) == 0 && composer.x()) {
			composer.g()
		} else {
			// When coupons.c(index) returns null, the slot draws nothing.
			coupons.c(index)?.let {
				CouponHistoryComposables.couponItem(
					it,
					androidx.compose.foundation.layout.e_2.g(
						androidx.compose.foundation.layout.f_2.e(
							androidx.compose.ui.e_2.a_2.x,
							1f
						), 20, 10
					),
					composer,
					0x1b8,
				)
			}
		}
	}
}
