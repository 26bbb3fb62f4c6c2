package G

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.CompiledCall

/** Material's SnackbarHostKt internals. */
object W1_2 {
    /** The snackbar host's fade-and-scale switch from one message to the next (private there). */
    @JvmStatic
    fun a(current: SnackbarData?, modifier: Modifier, content: Function3<Any?, Any?, Any?, Unit>, composer: Composer, changed: Int) {
        CompiledCall.call(
            "androidx.compose.material.SnackbarHostKt", "FadeInFadeOutWithScale", SnackbarData::class.java,
            current, modifier, content, composer, changed, 0,
        )
    }
}
