@file:JvmName("SkippableUpdaterAlias")

package J

/** Wraps the composer for a layout's materializer, which updates the node being emitted. */
typealias Q0_2<T> = androidx.compose.runtime.SkippableUpdater<T>
