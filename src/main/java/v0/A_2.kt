package v0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import app.compose.CompiledCall

/**
 * A text style. The code builds and copies styles in the compiled `$default` form that R8 trimmed
 * to the parameters the app sets; bit i of the mask stands for TextStyle's parameter i (0 color,
 * 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 12 textDecoration, 15 textAlign,
 * 17 lineHeight, 19 platformStyle, 20 lineHeightStyle) and a set bit keeps the default.
 */
typealias A_2 = TextStyle

/** TextStyle.Default. */
val TextStyle.Companion.d: TextStyle get() = Default

/** This style with [other]'s specified values on top (`merge`). */
fun TextStyle.d(other: TextStyle?): TextStyle = merge(other)

/** This style's colour, packed. */
fun TextStyle.b(): Long = color.value.toLong()

/**
 * `TextStyle(color, fontSize, fontWeight, letterSpacing, lineHeight, textAlign, platformStyle,
 * lineHeightStyle)` in the trimmed compiled form: only the arguments whose [mask] bit is clear
 * are set.
 */
operator fun TextStyle.Companion.invoke(
    color: Any?, fontSize: Any?, fontWeight: FontWeight?, letterSpacing: Any?, lineHeight: Any?, textAlign: TextAlign?,
    platformStyle: PlatformTextStyle?, lineHeightStyle: LineHeightStyle?, mask: Int,
): TextStyle = TextStyle(
    color = if (mask and (1 shl 0) != 0) Color.Unspecified else CompiledCall.color(color),
    fontSize = if (mask and (1 shl 1) != 0) TextUnit.Unspecified else CompiledCall.textUnit(fontSize),
    fontWeight = if (mask and (1 shl 2) != 0) null else fontWeight,
    letterSpacing = if (mask and (1 shl 7) != 0) TextUnit.Unspecified else CompiledCall.textUnit(letterSpacing),
    textAlign = if (mask and (1 shl 15) != 0) TextAlign.Unspecified else textAlign ?: TextAlign.Unspecified,
    lineHeight = if (mask and (1 shl 17) != 0) TextUnit.Unspecified else CompiledCall.textUnit(lineHeight),
    platformStyle = if (mask and (1 shl 19) != 0) null else platformStyle,
    lineHeightStyle = if (mask and (1 shl 20) != 0) null else lineHeightStyle,
)

/** `TextStyle(color = …)` with a packed colour, as the theme classes write it. */
operator fun TextStyle.Companion.invoke(color: Long): TextStyle = TextStyle(color = Color(color.toULong()))

/**
 * `style.copy(color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
 * lineHeight, platformStyle, lineHeightStyle)` in the trimmed compiled form: arguments whose
 * [mask] bit is set keep the style's value.
 */
fun TextStyle.Companion.a(
    style: TextStyle, color: Any?, fontSize: Any?, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Any?,
    textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Any?, platformStyle: PlatformTextStyle?,
    lineHeightStyle: LineHeightStyle?, mask: Int,
): TextStyle = style.copy(
    color = if (mask and (1 shl 0) != 0) style.color else CompiledCall.color(color),
    fontSize = if (mask and (1 shl 1) != 0) style.fontSize else CompiledCall.textUnit(fontSize),
    fontWeight = if (mask and (1 shl 2) != 0) style.fontWeight else fontWeight,
    fontFamily = if (mask and (1 shl 5) != 0) style.fontFamily else fontFamily,
    letterSpacing = if (mask and (1 shl 7) != 0) style.letterSpacing else CompiledCall.textUnit(letterSpacing),
    textDecoration = if (mask and (1 shl 12) != 0) style.textDecoration else textDecoration,
    textAlign = if (mask and (1 shl 15) != 0) style.textAlign else textAlign ?: TextAlign.Unspecified,
    lineHeight = if (mask and (1 shl 17) != 0) style.lineHeight else CompiledCall.textUnit(lineHeight),
    platformStyle = if (mask and (1 shl 19) != 0) style.platformStyle else platformStyle,
    lineHeightStyle = if (mask and (1 shl 20) != 0) style.lineHeightStyle else lineHeightStyle,
)

/** `style.copy(…)` with named arguments, as the theme classes write it; unnamed ones keep the style's value. */
fun TextStyle.Companion.a(
    style: TextStyle,
    color: Color = style.color,
    fontSize: TextUnit = style.fontSize,
    fontWeight: FontWeight? = style.fontWeight,
): TextStyle = style.copy(color = color, fontSize = fontSize, fontWeight = fontWeight)
