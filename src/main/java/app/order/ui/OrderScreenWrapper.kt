/*
 * Holds the arguments of an OrderListBody call and replays them on the screen each time it is
 * invoked with a composer.
 */
package app.order.ui

import J.h_2
import J.l1_2
import Q1.c_2
import sc.stamp.briralix.data.Order
import sc.stamp.briralix.template.ui.order.OpenOrderReference
import sc.stamp.briralix.template.ui.order.RefreshReference

class OrderScreenWrapper(
    screen: OrderListScreen,
    orders: c_2<Order>,
    onClick: OpenOrderReference,
    onRetry: RefreshReference,
    modifier: androidx.compose.ui.e_2,
    changed: Int
) : (h_2?, Int) -> Unit {

    val screen: OrderListScreen = screen
    val orders: c_2<Order> = orders
    val onClick: (Order) -> Unit = onClick
    val onRetry: () -> Unit = onRetry
    val modifier: androidx.compose.ui.e_2 = modifier
    val changed: Int = changed

    override fun invoke(p1: h_2?, p2: Int) {
        val composer = p1 as h_2
        // The low bit is always set: changed 6 becomes 7 before l1_2.b, and 7 stays 7.
        val bodyChanged = l1_2.b(changed or 1)
        // Both casts succeed because the fields were filled from parameters of exactly these
        // types.
        val bodyOnClick = onClick as OpenOrderReference
        val bodyOnRetry = onRetry as RefreshReference
        screen.OrderListBody(
            orders,
            bodyOnClick,
            bodyOnRetry,
            modifier,
            composer,
            bodyChanged
        )
    }
}
