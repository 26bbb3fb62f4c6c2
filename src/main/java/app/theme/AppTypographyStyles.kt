package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp

/**
 * The roles that the screens read from [AppTypography], each mapped onto one of its eight styles
 * (16sp primary, 14sp secondary, 14sp tertiary at a taller line, 12sp quaternary, and their bold
 * forms); headings are the bold primary style at larger sizes.
 */
val AppTypography.body: TextStyle get() = primary

/** Same as [body]. */
val AppTypography.bodyStyle: TextStyle get() = primary

/** Same as [body]. */
val AppTypography.textStyle: TextStyle get() = primary

/** Same as [body]. */
val AppTypography.base: TextStyle get() = primary

/** Labels above and beside fields: the 14sp style. */
val AppTypography.label: TextStyle get() = secondary

/** Same as [label]. */
val AppTypography.labelStyle: TextStyle get() = secondary

/** Secondary running text at 14sp. */
val AppTypography.normal2: TextStyle get() = secondary

/** Light-weight secondary text at 14sp. */
val AppTypography.light2: TextStyle get() = secondary.copy(fontWeight = FontWeight.Light)

/** Small print (footers, notes): the 12sp style. */
val AppTypography.caption: TextStyle get() = quaternary

/** Button labels: the bold 16sp style. */
val AppTypography.button: TextStyle get() = primaryBold

/** Same as [button]. */
val AppTypography.buttonStyle: TextStyle get() = primaryBold

/** Label of a filled (primary) button. */
val AppTypography.primaryButton: TextStyle get() = primaryBold

/** Label of an outlined (secondary) button. */
val AppTypography.secondaryButton: TextStyle get() = secondaryBold

/** Emphasised values inside running text. */
val AppTypography.emphasis: TextStyle get() = primaryBold

/** Values shown beside their labels (points, ranks). */
val AppTypography.valueTextStyle: TextStyle get() = primaryBold

/** Section titles: bold at 18sp. */
val AppTypography.title: TextStyle get() = primaryBold.copy(fontSize = 18.sp, lineHeight = (18 * 1.4f).sp)

/** Screen-level headings: bold at 24sp. */
val AppTypography.heading1: TextStyle get() = primaryBold.copy(fontSize = 24.sp, lineHeight = (24 * 1.4f).sp)

/** Second-level headings: same as [title]. */
val AppTypography.heading2: TextStyle get() = title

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
