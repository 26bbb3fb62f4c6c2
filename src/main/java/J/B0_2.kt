package J

/** A value given to a composition local, as passed to [H_2.a]. */
typealias B0_2 = androidx.compose.runtime.ProvidedValue<*>
