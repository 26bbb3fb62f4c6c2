package app.order.ui

import Q1.c_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.composeWith
import sc.stamp.briralix.data.Order
import sc.stamp.briralix.template.ui.order.OpenOrderReference
import sc.stamp.briralix.template.ui.order.RefreshReference

/** [OrderListScreen.OrderItem] in the compiled form the paged rows ([OrderItemContent]) call it. */
fun OrderListScreen.OrderRow(order: Order, modifier: Modifier, composer: Composer, changed: Int) =
    composeWith(composer, changed) { OrderItem(order, modifier) }

/** [OrderListScreen.OrderListBody] in the compiled form its restart lambda ([OrderScreenWrapper]) calls it. */
fun OrderListScreen.OrderListBody(
    orders: c_2<Order>,
    onOpenOrder: OpenOrderReference,
    onRefresh: RefreshReference,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = composeWith(composer, changed) { OrderListBody(orders.items, onOpenOrder, onRefresh, modifier) }
