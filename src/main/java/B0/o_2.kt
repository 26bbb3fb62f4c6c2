package B0

import androidx.compose.ui.text.input.ImeOptions

/** Keyboard options handed to the IME. */
typealias o_2 = ImeOptions

/** The compiled value of the IME action. */
val ImeOptions.e: Int get() = imeAction.hashCode()
