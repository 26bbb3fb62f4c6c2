package app.paging

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.RetryItemsScreen

/** The footer of a paged list whose next page failed: [RetryItemsScreen]; a null modifier is the plain one. */
object PagingStateUi {
    @JvmStatic
    fun showItems(items: Q1.c_2<*>, modifier: Modifier?, composer: Composer, changed: Int) =
        RetryItemsScreen.showItems(items, modifier ?: Modifier, composer, changed)
}
