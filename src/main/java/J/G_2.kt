package J

/** A composition local: a value read implicitly by everything composed below its provider. */
typealias G_2<T> = androidx.compose.runtime.CompositionLocal<T>
