package z

/** The items of a lazy grid as its DSL declared them. */
typealias u_2 = androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent<*>
