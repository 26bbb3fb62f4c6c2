package R

/** Saves and restores values of the current composition. */
typealias j_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
