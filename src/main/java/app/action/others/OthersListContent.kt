/*
 * Fills the given scope in two steps. scope.b receives one entry per item, with keys from
 * ItemKeyLambda and content from OtherItemContent. scope.a then adds a single entry whose content
 * is OthersFooterContent.
 */
package app.action.others

import y.a
import y.b
import sc.stamp.briralix.data.OtherItem
import y.a
import y.b

/** Compose content for others list content. */
class OthersListContent(
    val items: List<OtherItem>,
    val isEnabled: Boolean,
    val onItemClick: (OtherItem) -> Unit,
    val onFooterClick: () -> Unit
) : (y.D_2) -> Unit {
    override fun invoke(scope: y.D_2) {
        val currentItems = items
        scope.b(
            currentItems.size,
            null,
            { index: Int -> ItemKeyLambda(currentItems[index]) },
            Q.d_2.c(
                -632812321,
                OtherItemContent(
                    currentItems,
                    isEnabled,
                    onItemClick
                ),
                true
            )
        )
        scope.a(
            null,
            null,
            Q.d_2.c(
                -104374660,
                OthersFooterContent(
                    onFooterClick
                ),
                true
            )
        )
    }
}
