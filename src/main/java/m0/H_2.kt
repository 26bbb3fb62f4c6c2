package m0

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

/** The scope a measure policy runs in. */
typealias H_2 = MeasureScope

/** The layout's result: its size, alignment lines and how its children are placed. */
fun MeasureScope.w(
    width: Int,
    height: Int,
    alignmentLines: Map<AlignmentLine, Int>,
    placementBlock: Placeable.PlacementScope.() -> Unit
): MeasureResult = layout(width, height, alignmentLines, placementBlock)
