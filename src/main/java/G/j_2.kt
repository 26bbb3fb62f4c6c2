package G

import androidx.compose.runtime.Composer
import app.compose.CompiledCall

/** Material AlertDialog internals (AlertDialogKt). */
object j_2 {
    /** The title-and-text column of an alert dialog, spaced on the text baselines. */
    @JvmStatic
    fun a(title: Any?, text: Any?, composer: Composer, changed: Int) {
        CompiledCall.call("androidx.compose.material.AlertDialogKt", "AlertDialogBaselineLayout", null, x.s_2.a, title, text, composer, changed)
    }
}
