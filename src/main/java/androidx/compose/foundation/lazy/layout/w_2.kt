@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/** The measure scope of a lazy layout. */
typealias w_2 = LazyLayoutMeasureScope

/** `measure(index, constraints)` with the arguments in the order the code passes them. */
fun LazyLayoutMeasureScope.t0(constraints: Long, index: Int): List<Placeable> =
    measure(index, Constraints(constraints))

/** `layout(width, height, alignmentLines, placementBlock)`. */
@Suppress("UNCHECKED_CAST")
fun LazyLayoutMeasureScope.w(
    width: Int,
    height: Int,
    alignmentLines: Map<androidx.compose.ui.layout.AlignmentLine, Int>,
    placementBlock: Function1<*, Unit>,
): MeasureResult = layout(width, height, alignmentLines, placementBlock as Placeable.PlacementScope.() -> Unit)
