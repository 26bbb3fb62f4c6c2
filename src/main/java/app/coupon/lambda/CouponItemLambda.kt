/*
 * Draws the paging state footer for the coupon list: invoke calls only composer.g() when the
 * changed bits match and composer.x() holds, and otherwise passes the coupons to
 * PagingStateUi.showItems with the fixed value 70.
 */
package app.coupon.lambda

import J.g
import J.x

import J.h_2
import app.paging.PagingStateUi
import kotlin.jvm.internal.Lambda

class CouponItemLambda(
    @JvmField val coupons: Q1.c_2<*>,
    @JvmField val kind: Int
) : Lambda<Unit>(3), Function3<y.d_2, h_2, Int, Unit> {

    override fun invoke(
        scope: y.d_2,
        composer: h_2,
        changed: Int
    ) {
        // The test needs bit 16 set and bits 1 and 64 clear, so changed 16 or 18 can pass, while
        // 17 or 80 cannot.
        if ((changed and 0x51) == 16 && composer.x()) {
            composer.g()
        } else {
            PagingStateUi.showItems(coupons, null, composer, 70)
        }
    }
}
