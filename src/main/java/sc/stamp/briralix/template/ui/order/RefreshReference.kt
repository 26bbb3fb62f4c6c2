/*
 * Same no-argument refresh callback, but accepting paging items of any type.
 */
package sc.stamp.briralix.template.ui.order

import androidx.paging.compose.LazyPagingItems

class RefreshReference(private val refresher: LazyPagingItems<*>) :
    Function0<Unit> {

    override fun invoke() {
        refresher.refresh()
    }
}
