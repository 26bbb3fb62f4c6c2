package J

/** A read-only snapshot state. */
typealias i1<T> = androidx.compose.runtime.State<T>
