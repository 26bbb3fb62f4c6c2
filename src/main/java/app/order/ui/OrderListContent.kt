/*
 * Fills a list scope with one entry per order, plus a footer chosen by the append state of the
 * same orders. Each row's content is an OrderItemContent that shares these orders and onClick.
 */
package app.order.ui

import y.a
import y.b
import Q1.c_2
import lambdas.OrderListFooter
import sc.stamp.briralix.data.Order
import sc.stamp.briralix.template.ui.order.OpenOrderReference
import y.D_2
import y.a
import y.b

class OrderListContent(orders: c_2<Order>, onClick: OpenOrderReference) :
    (D_2) -> Unit {

    val orders: c_2<Order> = orders
    val onClick: (Order) -> Unit = onClick

    override fun invoke(scope: D_2) {
        val items = orders

        // The row count comes from items.d(), and OrderItemContent reads the same items by index,
        // so both must see one collection.
        scope.b(
            items.d(),
            Q1.b_2(null, items),
            A0.e_2.B(items),
            Q.d_2.c(
                920127005,
                OrderItemContent(items, onClick as OpenOrderReference),
                true
            )
        )

        val appendState = items.e()
        // Only the class of appendState.c matters: b_2 adds loadingFooter, a_2 adds an
        // OrderListFooter over the same items, and c_2 adds nothing.
        when (appendState.c) {
            is P1.D_2.b_2 -> {
                scope.a(
                    null,
                    null,
                    OrderListComposables.loadingFooter
                )
            }

            is P1.D_2.c_2 -> {
                // Nothing to append when not loading
            }

            is P1.D_2.a_2 -> {
                scope.a(
                    null,
                    null,
                    Q.d_2.c(
                        -1930250860,
                        OrderListFooter(1, items),
                        true
                    )
                )
            }
        }
    }

}
