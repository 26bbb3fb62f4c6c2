package K

/** The growable array that the compose runtime keeps its observers in. */
typealias f_2<T> = androidx.compose.runtime.collection.MutableVector<T>
