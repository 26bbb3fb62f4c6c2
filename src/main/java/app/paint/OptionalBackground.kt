package app.paint

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Fills the background with [color] in [shape]; without a colour (the server's attributes left it
 * out) the modifier is unchanged, so the parent's background shows through.
 */
fun Modifier.optionalBackground(color: Color?, shape: Shape): Modifier =
    if (color == null) this else background(color, shape)
