package j0

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusPropertiesModifierNode

/** A modifier node that sets focus properties. */
typealias u_2 = FocusPropertiesModifierNode

/** Applies this node's settings to [properties]. */
fun FocusPropertiesModifierNode.a(properties: FocusProperties) = applyFocusProperties(properties)
