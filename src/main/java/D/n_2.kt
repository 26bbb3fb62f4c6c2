@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package D

import F.E_2

/** Foundation's drag observer of a text field's cursor handle, built for [manager]. */
fun n_2(manager: E_2): Any = manager.cursorDragObserver()
