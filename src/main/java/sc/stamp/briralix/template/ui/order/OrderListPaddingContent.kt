/*
 * Shows the paged order list with pull-to-refresh inside the given padding. The compact flag
 * drives both the refresh state and the indicator's refreshing display, and a pull calls refresh
 * on the paging items through RefreshAction. The list gets OpenOrderReference to navigate through
 * the fragment, plus RefreshReference over the same paging items.
 */
package sc.stamp.briralix.template.ui.order

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.paging.compose.LazyPagingItems
import orders.OrderListContent
import sc.stamp.briralix.data.Order
import util.primaryColor

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OrderListPaddingContent(
    padding: PaddingValues,
    compact: Boolean,
    refresher: LazyPagingItems<Order>,
    fragment: OrderListFragment
) {
    val pullRefreshState = rememberPullRefreshState(compact, RefreshAction(refresher))
    Box(Modifier.pullRefresh(pullRefreshState).padding(padding)) {
        OrderListContent.OrderList(
            refresher,
            OpenOrderReference(fragment),
            RefreshReference(refresher),
            Modifier.fillMaxSize()
        )
        val context = LocalContext.current
        val inPreview = LocalInspectionMode.current
        // Fixed color in previews, the context's theme color otherwise
        val indicatorColor = if (inPreview) Color(0xFFF44336) else Color(primaryColor(context))
        // The indicator is drawn after the list in the same Box, so it sits above it, centered at
        // the top edge.
        PullRefreshIndicator(
            compact,
            pullRefreshState,
            Modifier.align(Alignment.TopCenter),
            contentColor = indicatorColor
        )
    }
}
