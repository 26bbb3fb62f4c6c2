/*
 * Fills a lazy-list scope with one block of rows counted by coupons.d(), each drawn by
 * CouponItemRenderer. After that it adds at most one trailing item, chosen by the state in
 * coupons.e().c.
 */
package app.ui.coupon

import y.a
import y.b
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.data.UserCoupon
import y.D_2
import y.a
import y.b

class CouponLazyColumnContent(private val coupons: Q1.c_2<UserCoupon>) :
    Lambda<Unit>(1), Function1<D_2, Unit> {
	override operator fun invoke(scope: D_2) {
		scope.b(
			coupons.d(),
			Q1.b_2(null, coupons),
			A0.e_2.B(coupons),
			Q.d_2.c(
				-15176969,
				CouponItemRenderer(coupons),
				true
			)
		)
		// b_2.b is matched by equality and the other two states by type. Any other state adds no
		// trailing item.
		when(coupons.e().c) {
			P1.D_2.b_2.b -> {
				scope.a(null, null, CouponListSingletons.headerItem)
			}

			is P1.D_2.c_2 -> {
				scope.a(null, null, CouponListSingletons.spacerItem)
			}

			is P1.D_2.a_2 -> {
				scope.a(null, null, Q.d_2.c(1341840352, CouponListItem(coupons), true))
			}
			else -> {

			}
		}
	}
}
