/*
 * Builds the order list body from the fragment's view model. The paging data is read through
 * Q1.g_2.a and isEndReached is derived from it. OrderListContentBody gets that flag, the items and
 * the fragment inside Q.d_2.b, and y1_2.a receives that together with y1_2.c(composer).
 */
package sc.stamp.briralix.template.ui.order

import J.g
import J.x

import G.y1_2
import J.h_2
import P1.D_2

class OrderListContent(val fragment: OrderListFragment) : Function2<h_2, Int, Unit> {

    override fun invoke(composer: h_2, changed: Int) {
        // The body runs unless changed masked by 0b1011 equals 0b0010 and composer.x() returns
        // true. For example, changed 2 with x() true goes to composer.g(), while changed 3 runs
        // the body.
        if ((changed and 0b1011) != 0b0010 || !composer.x()) {
            val viewModel = fragment.viewModel
            val pagingItems = Q1.g_2.a(viewModel.pagingData, composer)
            val isEndReached = pagingItems.e().a == D_2.b_2.b && pagingItems.d() > 0
            y1_2.a(
                null,
                y1_2.c(composer),
                null,
                null,
                null,
                null,
                0,
                false,
                null,
                false,
                null,
                0f,
                0L,
                0L,
                0L,
                0L,
                0L,
                Q.d_2.b(
                    composer,
                    -938186487,
                    OrderListContentBody(isEndReached, pagingItems, fragment)
                ),
                composer,
                0,
                12582912,
                131069
            )
        } else {
            composer.g()
        }
    }
}
