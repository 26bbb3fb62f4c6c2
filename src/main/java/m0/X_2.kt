package m0

import androidx.compose.ui.layout.Placeable

/** A measured child, ready to be placed. */
typealias X_2 = Placeable

/** The width the child takes in the layout. */
val Placeable.x: Int get() = width

/** The height the child takes in the layout. */
val Placeable.y: Int get() = height

/** The width the child measured itself at. */
fun Placeable.p0(): Int = measuredWidth
