package J

/** A mutable snapshot state. */
typealias q0_2<T> = androidx.compose.runtime.MutableState<T>
