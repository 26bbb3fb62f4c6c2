package C

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Shapes of foundation's RoundedCornerShapeKt: the circle and a rounded rectangle. */
object g_2 {
    /** CircleShape. */
    @JvmField
    val a: Shape = CircleShape

    /** RoundedCornerShape with every corner rounded by [size] dp. */
    @JvmStatic
    fun a(size: Number): Shape = RoundedCornerShape(size.toFloat().dp)
}
