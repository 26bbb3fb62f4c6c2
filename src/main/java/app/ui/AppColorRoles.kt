package app.ui

import androidx.compose.ui.graphics.Color

/** Main text colour (the palette's text grey); the name the order and auth screens use. */
internal val AppColors.textPrimary: Color get() = text

/** Secondary text colour (the palette's sub-text grey). */
internal val AppColors.textSecondary: Color get() = subText
