package z

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State

/** A lazy grid's state seen through its scroll position ([d]). */
typealias I_2 = LazyGridState

/** The grid's scroll position: [f] holds the range of item indices near the visible ones. */
class GridScrollPosition(@JvmField val f: State<IntRange>)

/** The scroll position that the library keeps inside the state (private there). */
@Suppress("UNCHECKED_CAST")
val LazyGridState.d: GridScrollPosition
    get() {
        val field = LazyGridState::class.java.getDeclaredField("scrollPosition").apply { isAccessible = true }
        val position = field.get(this)
        val nearest = position.javaClass.getMethod("getNearestRangeState").invoke(position)
        return GridScrollPosition(nearest as State<IntRange>)
    }
