/*
 * Adapts order paging items into a no-argument callback that triggers their refresh.
 */
package sc.stamp.briralix.template.ui.order

import androidx.paging.compose.LazyPagingItems
import sc.stamp.briralix.data.Order

class RefreshAction(private val refresher: LazyPagingItems<Order>) :
    Function0<Unit> {

    override fun invoke() {
        refresher.refresh()
    }
}
