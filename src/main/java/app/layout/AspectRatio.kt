package app.layout

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

/** Sizes the content to [width]:[height] (for example 335:207 for coupon images). */
fun Modifier.aspectRatio(width: Int, height: Int): Modifier = aspectRatio(width.toFloat() / height)
