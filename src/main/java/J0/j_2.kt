package J0

import androidx.compose.ui.unit.IntSize

/** A size in whole pixels. */
typealias j_2 = IntSize

/** The packed form: width in the high 32 bits, height in the low 32. */
val IntSize.a: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
