package M0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

/** The layout that windows (dialogs, popups) put their content in. */
object f_2 {
    /**
     * Stacks the children of [content] at the top-left corner, each measured with the incoming
     * constraints; the layout is as large as the largest child.
     */
    @JvmStatic
    fun b(modifier: Modifier, content: (androidx.compose.runtime.Composer, Int) -> Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        val call: @Composable () -> Unit = {
            Layout(content = body, modifier = modifier) { measurables, constraints ->
                val placeables = measurables.map { it.measure(constraints) }
                val width = placeables.maxOfOrNull { it.width } ?: 0
                val height = placeables.maxOfOrNull { it.height } ?: 0
                layout(width, height) { placeables.forEach { it.placeRelative(0, 0) } }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (call as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
