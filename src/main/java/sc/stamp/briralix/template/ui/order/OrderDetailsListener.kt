package sc.stamp.briralix.template.ui.order

import sc.stamp.briralix.data.Order

/** What the order detail screen does when one of the order's items is tapped. */
fun interface OrderDetailsListener {
    fun onItemClick(item: Order.Item)
}
