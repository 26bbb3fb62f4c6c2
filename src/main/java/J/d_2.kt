package J

/** The applier that layout nodes are emitted into; inlined layout code checks for it. */
typealias d_2<T> = androidx.compose.runtime.Applier<T>
