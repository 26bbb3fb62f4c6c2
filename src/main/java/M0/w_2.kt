package M0

import androidx.activity.ComponentDialog
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties

/** The Android dialog window behind a compose Dialog. */
typealias w_2 = ComponentDialog

/**
 * Hands new settings to the dialog: what dismissing does, its properties and layout direction.
 * The library's dialog class keeps this method to itself, so it is found by name.
 */
fun ComponentDialog.h(onDismissRequest: () -> Unit, properties: DialogProperties, layoutDirection: LayoutDirection) {
    val method = javaClass.declaredMethods.first { it.name == "updateParameters" && it.parameterCount == 3 }
    method.isAccessible = true
    method.invoke(this, onDismissRequest, properties, layoutDirection)
}
