package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import sc.stamp.briralix.data.screen.attribute.ColorCode
import sc.stamp.briralix.model.composablehtml.css.CssStyle

/** The Compose colour of a server colour; no colour draws as [Color.Unspecified]. */
fun ColorCode?.toColor(): Color = this?.toColor() ?: Color.Unspecified

/**
 * A CSS `font-weight` (`bold`, `normal`, `bolder`, `lighter` or 100–900) as a [FontWeight];
 * null for anything else, which leaves the weight of the surrounding style.
 */
fun String.toFontWeight(): FontWeight? = when (val weight = trim().lowercase()) {
    "bold", "bolder" -> FontWeight.Bold
    "normal" -> FontWeight.Normal
    "lighter" -> FontWeight.Light
    else -> weight.toIntOrNull()?.takeIf { it in 1..1000 }?.let { FontWeight(it) }
}

/**
 * A CSS `text-decoration` as a [TextDecoration]: `underline` and `line-through` (both may be
 * given), `none`; null for anything else.
 */
fun String.toTextDecoration(): TextDecoration? {
    val values = trim().lowercase().split(Regex("\\s+"))
    val decorations = listOfNotNull(
        TextDecoration.Underline.takeIf { "underline" in values },
        TextDecoration.LineThrough.takeIf { "line-through" in values },
    )
    return when {
        decorations.isNotEmpty() -> TextDecoration.combine(decorations)
        "none" in values -> TextDecoration.None
        else -> null
    }
}

/** The declarations of this CSS style as a [TextStyle]; what it leaves out stays unspecified. */
fun CssStyle.toTextStyle(): TextStyle = TextStyle(
    color = color.toColor(),
    fontSize = fontSize?.value?.sp ?: TextUnit.Unspecified,
    fontWeight = fontWeight?.toFontWeight(),
    letterSpacing = letterSpacing?.value?.sp ?: TextUnit.Unspecified,
    background = backgroundColor.toColor(),
    textDecoration = textDecoration?.toTextDecoration(),
)

/**
 * The declarations of this CSS style as a [SpanStyle] for a run of text; without a colour the
 * run takes [defaultColor].
 */
fun CssStyle.toSpanStyle(defaultColor: Color = Color.Unspecified): SpanStyle = SpanStyle(
    color = color?.toColor() ?: defaultColor,
    fontSize = fontSize?.value?.sp ?: TextUnit.Unspecified,
    fontWeight = fontWeight?.toFontWeight(),
    letterSpacing = letterSpacing?.value?.sp ?: TextUnit.Unspecified,
    background = backgroundColor.toColor(),
    textDecoration = textDecoration?.toTextDecoration(),
)
