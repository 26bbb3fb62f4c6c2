package J

/** The composition locals in scope where a layout node is emitted. */
typealias x0_2 = androidx.compose.runtime.CompositionLocalMap
