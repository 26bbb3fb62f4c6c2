package Q

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView

/** Wrapping compiled-form lambda objects as composable lambdas. */
object d_2 {
    /** A composable lambda remembered at the current position under [key]; always tracked. */
    @JvmStatic
    fun b(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)

    /** A composable lambda made outside a composition, e.g. for list item content. */
    @JvmStatic
    fun c(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
}

/** Sets a composable lambda made by [d_2] as the content of this view. */
fun ComposeView.setContent(content: ComposableLambda) {
    @Suppress("UNCHECKED_CAST")
    setContent(content as @Composable () -> Unit)
}
