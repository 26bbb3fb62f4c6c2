package z

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.ui.unit.Density

/** Where a snapping list may come to rest. */
typealias n_2 = SnapLayoutInfoProvider

/** The distance of one snap step: how far a zero-velocity snap moves from here. */
@Suppress("UNUSED_PARAMETER")
fun SnapLayoutInfoProvider.b(density: Density): Float = kotlin.math.abs(calculateSnapOffset(0f))
