/*
 * Re-runs PointTransactionScreen.PagedContent with its captured screen, data, refresh action and
 * modifier. The captured flags get bit 1 set and pass through l1_2.b; the composer's changed value
 * is ignored.
 */
package app.pointtransaction

import J.h_2
import J.l1_2
import androidx.compose.ui.Modifier
import sc.stamp.briralix.data.PointTransaction

class PointsListWrapper(
    private val screen: PointTransactionScreen,
    private val coupons: Q1.c_2<PointTransaction>,
    private val onRefresh: RefreshAction,
    private val modifier: Modifier,
    private val changedFlags: Int
) : (h_2, Int) -> Unit {
    override fun invoke(composer: h_2, changed: Int) {
        val updatedFlags = l1_2.b(changedFlags or 1)
        screen.PagedContent(coupons, onRefresh, modifier, composer, updatedFlags)
    }
}
