package m0

/** The state of a SubcomposeLayout. */
typealias h0_2 = androidx.compose.ui.layout.SubcomposeLayoutState
