package sc.stamp.briralix.template.ui.order

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import Q1.c_2
import app.compose.CompiledCall
import sc.stamp.briralix.data.Order

/**
 * The scaffold content of the order list: [OrderListPaddingContent] with the scaffold's
 * padding; [isEndReached] is handed on as its refreshing flag.
 */
class OrderListContentBody(
    private val isEndReached: Boolean,
    private val pagingItems: c_2<Order>,
    private val fragment: OrderListFragment,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) =
        CompiledCall.run(composer, 1) { OrderListPaddingContent(padding, isEndReached, pagingItems.items, fragment) }
}
