@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package M0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.window.PopupLayout

/** The view that hosts a compose Popup in its own window. */
internal typealias z_2 = PopupLayout

/** The coordinates of the layout the popup is anchored to, or null before it is placed. */
internal fun PopupLayout.h(): LayoutCoordinates? {
    val getter = PopupLayout::class.java.getDeclaredMethod("getParentLayoutCoordinates")
    getter.isAccessible = true
    return getter.invoke(this) as LayoutCoordinates?
}
