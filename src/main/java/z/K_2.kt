package z

/** State of a lazy grid. */
typealias K_2 = androidx.compose.foundation.lazy.grid.LazyGridState
