/*
 * g measures the "text" child with the incoming constraints l. It then measures the "divider"
 * child with constraints that J0.a_2.a builds from l and the text placeable's p0(). The result
 * takes the larger x of the two and the sum of their y values.
 */
package app.ui

import m0.e
import m0.w
import m0.x
import m0.y
import m0.p0

/**
 * Places the child with layout id "text" and, below it, the child "divider" measured
 * to the text's width.
 */
object TextDividerMeasurePolicy : m0.F_2 {

    override fun g(
        scope: m0.H_2,
        measurables: List<m0.E_2>,
        l: Long
    ): m0.G_2 {
        // Both lookups throw IllegalStateException when no child carries the id, so
        // TextWithDivider must tag both of its children.
        val textPlaceable = measurables.find { androidx.compose.ui.layout.a_2.a(it) == "text" }?.e(l)
            ?: throw IllegalStateException("text not found")

        val dividerPlaceable = measurables.find { androidx.compose.ui.layout.a_2.a(it) == "divider" }?.e(
            J0.a_2.a(l, textPlaceable.p0(), textPlaceable.p0(), 0, 0, 12)
        ) ?: throw IllegalStateException("divider not found")

        // Example: x values 120 and 80 with y values 20 and 2 give a 120 by 22 result.
        val rawWidth = maxOf(textPlaceable.x, dividerPlaceable.x)
        val rawHeight = textPlaceable.y + dividerPlaceable.y
        return scope.w(rawWidth, rawHeight, emptyMap()) {
            textPlaceable.place(0, 0)
            // The divider is offset by the text placeable's y, so it sits right after the text
            // with no gap.
            dividerPlaceable.place(0, textPlaceable.y)
        }
    }
}
