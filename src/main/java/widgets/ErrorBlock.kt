package widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import components.ErrorScreen

/**
 * The footer row of a paged list whose next page failed to load: the error message and a retry
 * button that retries the failed load of [items]. An item lambda in compiled form (item scope,
 * composer, changed); [kind] is kept for the callers that share this class.
 */
class ErrorBlock(private val items: LazyPagingItems<*>, private val kind: Int) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    /** For the lists that hold their items in the compiled form's wrapper. */
    constructor(items: Q1.c_2<*>, kind: Int) : this(items.items, kind)

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val error = (items.loadState.append as? LoadState.Error)?.error
            val context = LocalContext.current
            ErrorScreen.Content(
                modifier = Modifier.fillMaxWidth().height(200.dp),
                isNetworkError = app.error.isNetworkError(error),
                message = error?.let { app.error.errorMessage(it, context) } ?: "",
                onClickButton = { items.retry() },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed or 1)
    }
}
