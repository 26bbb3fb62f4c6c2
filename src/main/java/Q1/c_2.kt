package Q1

import P1.D_2
import androidx.paging.CombinedLoadStates
import androidx.paging.compose.LazyPagingItems

/**
 * The paged items a list screen draws (LazyPagingItems) under the names the screens call:
 * `c(index)` is the item (and asks for more pages near the end), `d()` the count, `e()` the
 * load states and `refresh()` reloads from the start.
 */
class c_2<T : Any>(@JvmField val items: LazyPagingItems<T>) {
    /** The item at [index], null while it is a placeholder. */
    fun c(index: Int): T? = items[index]

    /** Number of items loaded so far. */
    fun d(): Int = items.itemCount

    /** Refresh, prepend and append state, as `a`, `b` and `c`. */
    fun e(): States = States(items.loadState)

    /** Reloads the list from the first page. */
    fun refresh() = items.refresh()

    /** Retries the last failed load. */
    fun retry() = items.retry()

    /** The three load states of a paged list. */
    class States(loadStates: CombinedLoadStates) {
        @JvmField val a: D_2 = D_2.of(loadStates.refresh)
        @JvmField val b: D_2 = D_2.of(loadStates.prepend)
        @JvmField val c: D_2 = D_2.of(loadStates.append)
    }

    companion object {
        /** Stability marker the compiled screens read; the paged items are always unstable. */
        @JvmField
        val e: Int = 0
    }
}
