package x

/** Padding values, e.g. what Scaffold hands its content. */
typealias q0_2 = androidx.compose.foundation.layout.PaddingValues
