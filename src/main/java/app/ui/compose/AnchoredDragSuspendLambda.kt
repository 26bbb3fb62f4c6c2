/*
 * Adapts a DragScope block to an anchored-drag lambda, ignoring its map argument.
 */
package app.ui.compose

import androidx.compose.foundation.gestures.DragScope

fun AnchoredDragSuspendLambda(
    state: DraggableStateHolder,
    block: suspend DragScope.() -> Unit,
): suspend AnchoredDragContext.(Map<*, *>) -> Unit = {
    state.dragScope.block()
}
