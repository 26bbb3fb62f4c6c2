package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp

/**
 * The typography for a base font size, as previews build it; the class's styles are laid out for
 * a 16sp base, so that is the base they keep.
 */
@Suppress("UNUSED_PARAMETER")
fun AppTypography(baseFontSize: TextUnit): AppTypography = AppTypography()

/** This style with letter spacing [em] (a fraction of the font size). */
fun TextStyle.withLetterSpacing(em: Float): TextStyle = copy(letterSpacing = em.em)

/**
 * This style with a line height of [factor] times its font size (in em when the style has no
 * font size of its own).
 */
fun TextStyle.withLineHeight(factor: Float): TextStyle =
    copy(lineHeight = if (fontSize.isSpecified) (fontSize.value * factor).sp else factor.em)
