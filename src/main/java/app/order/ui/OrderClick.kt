package app.order.ui

import sc.stamp.briralix.data.Order

/** The tap on an order row: opens [order] through [onClick]. */
class OrderClick(private val onClick: (Order) -> Unit, private val order: Order) : () -> Unit {
    override fun invoke() = onClick(order)
}
