package Z

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Graphics' RectangleShapeKt. */
object F_2 {
    /** RectangleShape. */
    @JvmField
    val a: Shape = RectangleShape
}
