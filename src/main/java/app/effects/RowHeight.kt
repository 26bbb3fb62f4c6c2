package app.effects

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier

/**
 * Makes a row as tall as its tallest child's intrinsic height, so that children that fill the
 * height (an image beside text) match the text instead of stretching without bound.
 */
fun Modifier.rowHeight(): Modifier = height(IntrinsicSize.Min)
