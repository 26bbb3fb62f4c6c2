package y

/** Receiver of lazy list item content. */
typealias d_2 = androidx.compose.foundation.lazy.LazyItemScope
