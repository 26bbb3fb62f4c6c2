package G

import androidx.compose.runtime.Composer
import app.compose.CompiledCall

/** Material snackbar layouts (SnackbarKt, private there). */
object i2_2 {
    /** The one-row snackbar layout: [text] and [action] side by side. */
    @JvmStatic
    fun d(text: Any, action: Any, composer: Composer, changed: Int) {
        CompiledCall.call("androidx.compose.material.SnackbarKt", "OneRowSnackbar", null, text, action, composer, changed)
    }
}
