package J0

/** Left-to-right or right-to-left layout. */
typealias k_2 = androidx.compose.ui.unit.LayoutDirection
