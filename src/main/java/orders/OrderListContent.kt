package orders

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.order.ui.OrderListScreen
import sc.stamp.briralix.data.Order
import sc.stamp.briralix.template.ui.order.OpenOrderReference
import sc.stamp.briralix.template.ui.order.RefreshReference

/** The order list as the list screen's padded content calls it. */
object OrderListContent {
    /** See [OrderListScreen.OrderListBody]: the paged orders, or the empty state. */
    @Composable
    fun OrderList(
        orders: LazyPagingItems<Order>,
        onOpenOrder: OpenOrderReference,
        onRefresh: RefreshReference,
        modifier: Modifier,
    ) = OrderListScreen.OrderListBody(orders, onOpenOrder, onRefresh, modifier)
}
