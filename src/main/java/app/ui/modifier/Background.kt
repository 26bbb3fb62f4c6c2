package app.ui.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.paint.optionalBackground

/** See [app.paint.optionalBackground]: the background only when a colour is given. */
fun Modifier.background(color: Color?, shape: Shape): Modifier = optionalBackground(color, shape)
