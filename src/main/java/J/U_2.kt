package J

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/** Compiled forms of the effect functions, in the argument order the shrunk build uses. */
object U_2 {
    /** DisposableEffect keyed on [key1]. */
    @JvmStatic
    fun a(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult, composer: Composer) {
        val call: @Composable () -> Unit = { DisposableEffect(key1, effect) }
        @Suppress("UNCHECKED_CAST")
        (call as (Composer, Int) -> Unit)(composer, 0)
    }

    /** LaunchedEffect keyed on [key1]; the composer comes first here. */
    @JvmStatic
    fun b(composer: Composer, block: suspend CoroutineScope.() -> Unit, key1: Any?) {
        val call: @Composable () -> Unit = { LaunchedEffect(key1, block) }
        @Suppress("UNCHECKED_CAST")
        (call as (Composer, Int) -> Unit)(composer, 0)
    }

    /** LaunchedEffect keyed on [key1] and [key2]. */
    @JvmStatic
    fun c(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) {
        val call: @Composable () -> Unit = { LaunchedEffect(key1, key2, block) }
        @Suppress("UNCHECKED_CAST")
        (call as (Composer, Int) -> Unit)(composer, 0)
    }
}
