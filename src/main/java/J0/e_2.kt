package J0

import androidx.compose.ui.unit.Dp

/** A length in density-independent pixels. */
typealias e_2 = Dp

/** Whether two dp values, given as their floats, are the same. */
fun Dp.Companion.d(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

/** The value in dp. */
val Dp.x: Float get() = value
