package image

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** Placeholder painters for compiled-form callers (see [app.image.Placeholders]). */
object PainterUtils {
    @JvmStatic
    fun rememberPainter(provider: () -> Any?, composer: Composer): Painter =
        app.image.Placeholders.rememberPainter(provider, composer)
}
