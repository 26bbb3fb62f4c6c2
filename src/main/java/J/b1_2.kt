package J

/** Decides when a snapshot state's new value counts as a change. */
typealias b1_2<T> = androidx.compose.runtime.SnapshotMutationPolicy<T>
