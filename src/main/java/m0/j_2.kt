package m0

/** An alignment line at a vertical position, such as a text baseline. */
typealias j_2 = androidx.compose.ui.layout.HorizontalAlignmentLine
