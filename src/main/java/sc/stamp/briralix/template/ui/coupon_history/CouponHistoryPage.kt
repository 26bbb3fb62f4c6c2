/*
 * Passes scaffoldState and a CouponHistoryContent, which gets the refreshing flag and coupon
 * source unchanged, to y1_2.a. The content is the only lambda argument, and the remaining leading
 * arguments are null, zero, false or 0L.
 */
package sc.stamp.briralix.template.ui.coupon_history

import J.g
import J.x

import G.K1_2
import G.y1_2
import J.h_2
import Q.d_2
import Q1.c_2
import sc.stamp.briralix.data.UserCoupon

class CouponHistoryPage(
    private val scaffoldState: K1_2,
    private val refreshing: Boolean,
    private val couponSource: c_2<UserCoupon>
) : (h_2, Int) -> Unit {
    override fun invoke(composer: h_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.x()) {
            composer.g()
        } else {
            val content = d_2.b(composer, 2001554746, CouponHistoryContent(refreshing, couponSource))
            y1_2.a(
                null, scaffoldState, null, null, null, null, 0, false, null, false, null, 0.0f,
                0L, 0L, 0L, 0L, 0L, content, composer, 0, 12582912, 131069
            )
        }
    }
}
