package m0

/** A line that a layout offers its parent for alignment. */
typealias a_2 = androidx.compose.ui.layout.AlignmentLine
