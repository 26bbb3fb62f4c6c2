package sc.stamp.briralix.template.ui.order

import androidx.navigation.fragment.findNavController
import orders.OrderDetailDirections
import sc.stamp.briralix.data.Order

class OpenOrderReference(private val fragment: OrderListFragment) :
    Function1<Order, Unit> {

    override fun invoke(order: Order) {
        fragment.apply {
            // Navigates to the order detail screen with the chosen order. navigate throws if the
            // current destination has no such action.
            fragment.findNavController().navigate(OrderDetailDirections(order))
        }
    }
}

/** The order tap as the compiled list's restart lambda ([app.ui.HtmlElementBlock]) names it. */
typealias OpenOrderAction = OpenOrderReference
