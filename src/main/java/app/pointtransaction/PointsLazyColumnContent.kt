/*
 * Fills a lazy list with one entry per paged transaction, each drawn by PointTransactionItem. At
 * most one footer follows, chosen from the append load state.
 */
package app.pointtransaction

import y.a
import y.b
import P1.D_2 as P1State
import sc.stamp.briralix.data.PointTransaction
import widgets.ErrorBlock
import y.D_2
import y.a
import y.b

class PointsLazyColumnContent(
    private val coupons: Q1.c_2<PointTransaction>,
) : (D_2) -> Unit {
    override fun invoke(scope: D_2) {
        scope.b(
            coupons.d(),
            Q1.b_2(null, coupons),
            A0.e_2.B(coupons),
            Q.d_2.c(232523381, PointTransactionItem(coupons), true)
        )

        // Footer item depending on the append load state
        val appendState = coupons.e().c
        // P1State.b_2.b adds the progress block. An a_2 state that is not c_2 adds an ErrorBlock
        // over the same paged data. Any other state adds no footer.
        if (appendState == P1State.b_2.b) {
            scope.a(null, null, PointsListComposableSingletons.ProgressBlock)
        } else if (appendState !is P1State.c_2 && appendState is P1State.a_2) {
            scope.a(null, null, Q.d_2.c(-2083036706, ErrorBlock(coupons, 1), true))
        }
    }
}
