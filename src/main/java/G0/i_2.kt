package G0

import androidx.compose.ui.text.style.TextDecoration

/** Text decorations. */
object i_2 {
    /** TextDecoration.Underline. */
    @JvmField
    val c: TextDecoration = TextDecoration.Underline
}
