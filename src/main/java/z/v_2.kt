package z

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

/** What a lazy grid composes per index: keys, content types and item content. */
typealias v_2 = LazyLayoutItemProvider

/** The key of the item at [index]. */
fun LazyLayoutItemProvider.a(index: Int): Any = getKey(index)

/**
 * The library's item provider of a lazy grid (LazyGridItemProviderImpl, internal in Kotlin) for
 * [state], its [intervalContent] and the [keyIndexMap] built from them.
 */
fun v_2(state: LazyGridState, intervalContent: LazyLayoutIntervalContent<*>, keyIndexMap: Any): LazyLayoutItemProvider {
    val type = Class.forName("androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl")
    val constructor = type.constructors.single { it.parameterCount == 3 }
    return constructor.newInstance(state, intervalContent, keyIndexMap) as LazyLayoutItemProvider
}
