package J0

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/** Building and applying constraints in their packed form. */
object b_2 {
    /** Packed constraints with the given bounds. */
    @JvmStatic
    fun a(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        a_2.unbox(Constraints(minWidth, maxWidth, minHeight, maxHeight))

    /** [width] limited to the width bounds of [constraints]. */
    @JvmStatic
    fun f(constraints: Long, width: Int): Int = a_2.box(constraints).constrainWidth(width)

    /** [height] limited to the height bounds of [constraints]. */
    @JvmStatic
    fun e(constraints: Long, height: Int): Int = a_2.box(constraints).constrainHeight(height)
}
