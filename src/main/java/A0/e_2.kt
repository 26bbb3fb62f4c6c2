package A0

import Q1.c_2
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.paging.compose.itemContentType

/** Paged-list content types and vertical scrolling, as the compiled list screens call them. */
object e_2 {
    /** The content type of each paged item (`itemContentType()`), the same for all loaded items. */
    @JvmStatic
    fun <T : Any> B(items: c_2<T>): (Int) -> Any? = items.items.itemContentType(null)

    /** [modifier] scrolling its content vertically with [state]. */
    @JvmStatic
    fun N(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** A scroll state remembered in the given composition, starting at the top. */
    @JvmStatic
    fun G(composer: Composer): ScrollState {
        val remember: @Composable () -> ScrollState = { rememberScrollState() }
        @Suppress("UNCHECKED_CAST")
        return (remember as (Composer, Int) -> ScrollState)(composer, 0)
    }
}
