package F

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import app.compose.LocalRef

/** Foundation's TextSelectionColorsKt. */
object K_2 {
    /** The colours of selected text and its handles. */
    @JvmField
    val a_5 = LocalRef(LocalTextSelectionColors)
}
