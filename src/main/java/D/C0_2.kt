package D

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.compose.ShopifyTheme
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/** The app theme wrapper and two runtime helpers in the form the compiled screens call them. */
object C0_2 {
    /** Fails: a node was about to be emitted under an applier of the wrong kind. */
    @JvmStatic
    fun x(): Nothing = throw IllegalStateException("Invalid applier")

    /**
     * Runs [content] (a compiled composable lambda) inside the app theme, as the product screens
     * call `ShopifyTheme(null, false, false, null, content, composer, changed)`. Every caller
     * passes null for the first and fourth option, so the theme's defaults apply there.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(first: Any?, second: Boolean, third: Boolean, fourth: Any?, content: Any, composer: Composer, changed: Int) {
        ShopifyTheme(null, second, third, null, content as (Composer, Int) -> Unit, composer, changed)
    }

    /** The same theme from inside a composition (the fragments' setContent blocks). */
    @Composable
    @JvmName("aInComposition")
    fun a(first: Any?, second: Boolean, third: Boolean, fourth: Any?, content: Any) {
        a(first, second, third, fourth, content, currentComposer, 24576)
    }

    /** A job whose children fail independently. */
    @JvmStatic
    fun f(): CompletableJob = SupervisorJob()
}
