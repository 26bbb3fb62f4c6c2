package app.painter

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** See [app.image.rememberPlaceholderPainter]. */
@Composable
fun placeholderPainter(provider: () -> Any?): Painter = app.image.rememberPlaceholderPainter(provider)
