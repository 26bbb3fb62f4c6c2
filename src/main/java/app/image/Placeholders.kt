package app.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * The painter shown while an image loads (and when it fails). [provider] names the placeholder:
 * a [Painter], a drawable resource id, a [Color] or an [ImageBitmap]; anything else (null, Unit)
 * gives the palette's light grey.
 */
@Composable
fun rememberPlaceholderPainter(provider: () -> Any?): Painter =
    when (val placeholder = provider()) {
        is Painter -> placeholder
        is Int -> painterResource(placeholder)
        is Color -> remember(placeholder) { ColorPainter(placeholder) }
        is ImageBitmap -> remember(placeholder) { BitmapPainter(placeholder) }
        else -> remember { ColorPainter(Color(0xFFE7E7E7)) }
    }

/**
 * [rememberPlaceholderPainter] for compiled-form callers that pass their composer: runs it in
 * that composer's composition and returns the painter.
 */
object Placeholders {
    @JvmStatic
    fun rememberPainter(provider: () -> Any?, composer: Composer): Painter {
        var painter: Painter? = null
        val body: @Composable () -> Unit = { painter = rememberPlaceholderPainter(provider) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
        return painter ?: ColorPainter(Color(0xFFE7E7E7))
    }
}
