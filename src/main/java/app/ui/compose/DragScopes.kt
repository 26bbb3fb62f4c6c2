package app.ui.compose

import androidx.compose.foundation.gestures.DragScope

/** The receiver of an anchored drag (see [androidx.compose.foundation.gestures.AnchoredDragScope]). */
typealias AnchoredDragContext = androidx.compose.foundation.gestures.AnchoredDragScope

/**
 * A draggable's state as the anchored-drag helpers see it: [dragScope] is the scope in which drag
 * deltas are dispatched while a drag runs.
 */
class DraggableStateHolder(val dragScope: DragScope)
