package G

/** The row that a menu item's content is laid out in (the receiver of its content lambda). */
typealias c0_2 = androidx.compose.foundation.layout.RowScope
