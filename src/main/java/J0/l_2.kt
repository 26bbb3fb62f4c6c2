package J0

import androidx.compose.ui.unit.TextUnit

/** A text size in sp or em. */
typealias l_2 = TextUnit

/** The number of the size, without its unit. */
fun TextUnit.Companion.c(size: TextUnit): Float = size.value
