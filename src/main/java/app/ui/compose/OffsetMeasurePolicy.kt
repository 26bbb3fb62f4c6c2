/*
 * Measures content with the given constraints, then reports a size at least as large as offset in
 * each dimension and centers the content within it; equality and hash depend only on offset.
 */
package app.ui.compose

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpSize
import kotlin.math.roundToInt

class OffsetMeasurePolicy(val offset: DpSize) : LayoutModifier {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        // For example, a 30 px wide child with offset width 48 px gives width 48 and places the
        // child at x = 9.
        val width = maxOf(placeable.width, offset.width.roundToPx())
        val height = maxOf(placeable.height, offset.height.roundToPx())
        return layout(width, height) {
            // Centers the content inside the enlarged bounds.
            placeable.place(
                ((width - placeable.width) / 2.0f).roundToInt(),
                ((height - placeable.height) / 2.0f).roundToInt(),
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        val obj = other as? OffsetMeasurePolicy
        if (obj == null) {
            return false
        }
        return offset == obj.offset
    }

    override fun hashCode(): Int {
        return offset.hashCode()
    }
}
