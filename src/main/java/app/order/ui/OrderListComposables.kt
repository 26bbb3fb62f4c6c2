package app.order.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Lazy-list items of the order list that do not depend on the orders. */
object OrderListComposables {
    /** The footer shown while the next page of orders loads: a centred progress. */
    @Suppress("UNCHECKED_CAST")
    val loadingFooter: (LazyItemScope, Composer, Int) -> Unit =
        @Composable { _: LazyItemScope ->
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } as (LazyItemScope, Composer, Int) -> Unit
}
