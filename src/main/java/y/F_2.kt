package y

/** Scroll state of a lazy list. */
typealias F_2 = androidx.compose.foundation.lazy.LazyListState
