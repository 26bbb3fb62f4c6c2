package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** Compiled-form calls of the text rows in TextRenderer.kt. */
object TextRenderer {

    /**
     * [renderText] as compiled code calls it: bit 1 of [defaults] leaves the modifier, bit 2 the
     * marker and bit 3 the text style at their defaults (the arguments are then null).
     */
    @JvmStatic
    fun render(
        text: String,
        modifier: Modifier?,
        subtext: String?,
        textStyle: TextStyle?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            when {
                defaults and 8 != 0 || textStyle == null -> renderText(
                    text,
                    modifier.takeIf { defaults and 2 == 0 } ?: Modifier,
                    subtext.takeIf { defaults and 4 == 0 } ?: "\u30fb",
                )
                else -> renderText(
                    text,
                    modifier.takeIf { defaults and 2 == 0 } ?: Modifier,
                    subtext.takeIf { defaults and 4 == 0 } ?: "\u30fb",
                    textStyle,
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
