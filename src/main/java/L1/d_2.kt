package L1

/** Navigation's marker for generated argument classes. */
typealias d_2 = androidx.navigation.NavArgs
