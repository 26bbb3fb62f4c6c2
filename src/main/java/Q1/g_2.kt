package Q1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow

/** `collectAsLazyPagingItems` in the compiled form the screens call. */
object g_2 {
    /** Collects [flow] in the given composition and hands out its items as [c_2]. */
    @JvmStatic
    fun <T : Any> a(flow: Flow<PagingData<T>>, composer: Composer): c_2<T> {
        val collect: @Composable () -> c_2<T> = { c_2(flow.collectAsLazyPagingItems()) }
        @Suppress("UNCHECKED_CAST")
        return (collect as (Composer, Int) -> c_2<T>)(composer, 0)
    }
}
