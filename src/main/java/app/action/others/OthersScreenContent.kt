/*
 * Stores every argument of OtherItemsScreen.Content and repeats that call with them each time it
 * is invoked, using whatever composer it receives.
 */
package app.action.others

import J.h_2
import J.l1_2

import androidx.compose.ui.e_2

import sc.stamp.briralix.data.OtherItem
import sc.stamp.briralix.template.ui.others.OtherItemsScreen

/** Compose content for others screen content. */
class OthersScreenContent(
    val viewModel: OtherItemsScreen,
    val isLoading: Boolean,
    val isEmpty: Boolean,
    val isRefreshing: Boolean,
    val isEnabled: Boolean,
    val items: List<OtherItem>,
    val onItemClick: (OtherItem) -> Unit,
    val onBackClick: () -> Unit,
    val onRetryClick: () -> Unit,
    val modifier: e_2,
    val changed: Int
) : (h_2, Int) -> Unit {
    override fun invoke(
        composer: h_2,
        changedA: Int
    ) {
        // changedA is never read. The stored changed flags go to l1_2.b with bit 0 forced on, so
        // for example 6 becomes 7.
        viewModel.Content(
            isLoading,
            isEmpty,
            isRefreshing,
            isEnabled,
            items,
            onItemClick,
            onBackClick,
            onRetryClick,
            modifier,
            composer,
            l1_2.b(
                changed or 0x0000_0001
            )
        )
    }
}
