package G0

import androidx.compose.ui.text.style.TextAlign

/** The text alignment for its compiled value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun h_2(value: Int): TextAlign = TextAlign.values().firstOrNull { it.hashCode() == value } ?: TextAlign.Unspecified
