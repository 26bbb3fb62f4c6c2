package R

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder

/** Keeps the saved state of content that leaves and re-enters the composition, by key. */
typealias f_2 = SaveableStateHolder

/** Compiled form of SaveableStateProvider: runs [content] with the state saved under [key]. */
fun SaveableStateHolder.d(key: Any?, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
    @Suppress("UNCHECKED_CAST")
    val body = content as @Composable () -> Unit
    val call: @Composable () -> Unit = { SaveableStateProvider(key as Any, body) }
    @Suppress("UNCHECKED_CAST")
    (call as (Composer, Int) -> Unit)(composer, changed and 1)
}
