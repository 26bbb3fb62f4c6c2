package J

import androidx.compose.runtime.ControlledComposition

/** A composition driven by the recomposer. */
typealias K_2 = ControlledComposition

/** Records that [value] was written, so the scopes reading it are invalidated. */
fun ControlledComposition.j(value: Any) = recordWriteOf(value)
