/*
 * Reads the fragment's view model coupons into composable state, derives the refreshing flag and
 * creates a scaffold state. It then runs a CouponHistoryPage with all three while LocalDimens
 * provides a Dimens built from 16.
 */
package sc.stamp.briralix.template.ui.coupon_history

import J.g
import J.x

import G.y1_2
import J.B0_2
import J.H_2
import J.h_2
import P1.D_2
import Q1.g_2
import theme.Dimens
import theme.LocalDimens

class CouponHistoryScreen(
    private val fragment: CouponHistoryListFragment,
) : (h_2, Int) -> Unit {
    override fun invoke(composer: h_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.x()) {
            composer.g()
        } else {
            val coupons = g_2.a(fragment.viewModel.coupons, composer)
            // The indicator shows only while a non-empty list reloads.
            val refreshing = coupons.e().a == D_2.b_2.b && coupons.d() > 0

            val scaffoldState = y1_2.c(composer)

            H_2.a(
                arrayOf<B0_2>(LocalDimens.b(Dimens(A1.d_2.A(16)))),
                Q.d_2.b(composer, 84163708, CouponHistoryPage(scaffoldState, refreshing, coupons)),
                composer,
                56
            )
        }
    }
}
