package insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo

/** Window insets (the library's [WindowInsets]) under the type name Java code uses. */
class Insets(insets: WindowInsets) : WindowInsets by insets

/** What an [InsetsModifier] tells the layout inspector beyond its inspector info: nothing. */
enum class InsetsInspection { NONE }

/**
 * Pads the content by [insets] (Modifier.windowInsetsPadding); [inspectorInfo] and [inspection]
 * describe it to the layout inspector, which the library's modifier already does.
 */
class InsetsModifier(
    insets: Insets,
    @JvmField val inspectorInfo: (InspectorInfo) -> Unit,
    @JvmField val inspection: InsetsInspection,
) : Modifier by Modifier.windowInsetsPadding(insets)
