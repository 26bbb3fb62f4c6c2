package sc.stamp.briralix.template.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.briralix.WebAction
import orders.OrderDetailDirections

/**
 * One order's detail: the order that the list handed on ([OrderDetailDirections]), drawn by
 * [OrderDetailsContent]; an item with a link opens its page in the web screen.
 */
class OrderDetailFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            val order = OrderDetailDirections.orderFrom(arguments) ?: return@apply
            val listener = OrderDetailsListener { item ->
                item.url?.let { findNavController().navigate(WebAction(it, "WEB", item.productName)) }
            }
            setContent { OrderDetailsContent.Content(OrderDetailsContent.UiState.Loaded(order), listener, Modifier) }
        }
}
