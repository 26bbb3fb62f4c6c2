package app.pointtransaction

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.composeWith
import sc.stamp.briralix.data.PointTransaction

/*
 * The compiled-form calls of PointTransactionScreen's composables (composer and changed flags
 * last) that the point-history lambdas make, each running the composable itself.
 */

/** [PointTransactionScreen.PagedContent] for the paged [items]; [refresh] retries a failed load. */
fun PointTransactionScreen.PagedContent(
    items: Q1.c_2<PointTransaction>,
    refresh: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = composeWith(composer, changed) { PagedContent(items.items, refresh, modifier) }

/** The whole list of the paged [items], retried from the start on a failed load. */
fun PointTransactionScreen.ScreenContent(
    items: Q1.c_2<PointTransaction>,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = composeWith(composer, changed) { PagedContent(items.items, items::refresh, modifier) }

/** [PointTransactionScreen.TransactionItem] for one row. */
fun PointTransactionScreen.TransactionItem(
    transaction: PointTransaction,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = composeWith(composer, changed) { TransactionItem(transaction, modifier) }

/** The "no point history" message ([PointTransactionScreen.EmptyItem]) over the given area. */
fun PointTransactionScreen.EmptyState(modifier: Modifier?, composer: Composer, changed: Int) =
    composeWith(composer, changed) { EmptyItem(modifier ?: Modifier) }

/** The shared content of the empty and error states of the point history. */
object PointsComposableSingletons {
    @JvmField
    val emptyStateContent: (Composer, Int) -> Unit = PointsEmptyStateContent
}

/** The list's footer while the next page loads: a loading row. */
object PointsListComposableSingletons {
    @JvmField
    val ProgressBlock: Any = PointsItemPlaceholder
}

/** The compiled form's name for reloading the paged items from the first page. */
fun Q1.c_2<*>.f() = refresh()
