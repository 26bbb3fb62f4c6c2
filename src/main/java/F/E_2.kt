@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package F

/** Foundation's TextFieldSelectionManager: a text field's selection, handles and drag state. */
typealias E_2 = androidx.compose.foundation.text.selection.TextFieldSelectionManager
