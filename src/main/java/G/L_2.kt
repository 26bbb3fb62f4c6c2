package G

import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The text-styled part of a menu item in compiled form: under the content alpha of an [enabled]
 * (full) or disabled item, runs the [leading] slot and then [content] in the item's [row].
 */
class L_2(
    private val leading: Function2<*, *, *>,
    private val row: c0_2,
    private val enabled: Boolean,
    private val changed: Int,
    private val content: ComposableLambda,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        val call: @Composable () -> Unit = {
            CompositionLocalProvider(LocalContentAlpha provides if (enabled) ContentAlpha.high else ContentAlpha.disabled) {
                @Suppress("UNCHECKED_CAST")
                (leading as @Composable () -> Unit)()
                content.invoke(row, androidx.compose.runtime.currentComposer, changed and 0xe)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (call as (Composer, Int) -> Unit)(composer, flags and 1)
    }
}
