package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** See [app.image.rememberPlaceholderPainter]. */
@Composable
fun rememberPlaceholderPainter(provider: () -> Any?): Painter = app.image.rememberPlaceholderPainter(provider)
