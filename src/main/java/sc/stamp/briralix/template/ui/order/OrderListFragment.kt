package sc.stamp.briralix.template.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.order.ui.OrderListViewModel
import viewmodel.viewModelFactory

/**
 * The user's orders, paged, with pull to refresh; a tap opens the order's detail
 * ([OpenOrderReference]). The screen itself is [OrderListContent].
 */
class OrderListFragment : Fragment() {
    val viewModel: OrderListViewModel by viewModels { viewModelFactory(this) }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            val content = OrderListContent(this@OrderListFragment) as Any as @Composable () -> Unit
            setContent { content() }
        }
}
