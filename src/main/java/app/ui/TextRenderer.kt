package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.components.ElementNode
import app.theme.LocalTextStyles
import app.util.ThemeColorUtils

/**
 * Composable function for rendering the lines of an element, one below the other.
 *
 * @param elements The element whose lines are rendered.
 * @param modifier The modifier to be applied to the element.
 * @param subtext The marker displayed before each line.
 * @param textStyle The text style to be used for the lines.
 */
@Composable
fun renderElement(
    elements: ElementNode,
    modifier: Modifier = Modifier,
    subtext: String,
    textStyle: TextStyle,
) {
    // Each line gets its own marker row; an element with no lines renders an empty column.
    Column(modifier = modifier) {
        for (element in elements.lines) {
            renderText(element, subtext = subtext, textStyle = textStyle)
        }
    }
}

/**
 * Composable function for rendering text after a marker, in one row.
 *
 * @param text The text to be displayed.
 * @param modifier The modifier to be applied to the row.
 * @param subtext The marker displayed before the text.
 * @param textStyle The text style used for the marker and the text.
 */
@Composable
fun renderText(
    text: String,
    modifier: Modifier = Modifier,
    subtext: String = "\u30fb",
    textStyle: TextStyle = bulletTextStyle(),
) {
    Row(modifier = modifier) {
        // Marker and text share one style, so the marker takes the same colour and size as the
        // text.
        Text(text = subtext, style = textStyle)
        Text(text = text, style = textStyle)
    }
}

/** Default style of [renderText]: the body style in the palette's text colour at 18sp. */
@Composable
private fun bulletTextStyle(): TextStyle {
    // copy keeps every other attribute of the body style and replaces only colour and font size.
    val style = LocalTextStyles.current.body
    val fontSize = 18.sp
    // A new AppColors is built on each call, so the brand colours are read from the context again.
    val colors = appColors()
    return style.copy(color = colors.text, fontSize = fontSize)
}

/** The app's colours; the brand colours come from the context, with fixed ones in previews. */
internal class AppColors(context: Context, isPreview: Boolean) {
    val darkGray = Color(0xFF4D4D4D)
    val lightGray = Color(0xFFB3B3B3)
    val gray = Color(0xFFA0A0A0)
    val text = Color(0xFF333333)
    val subText = Color(0xFF969696)
    val border = Color(0xFFCBCBCB)
    val divider = Color(0xFFE7E7E7)
    val background = Color(0xFFF2F2F2)
    /** [text] and [subText] under the names the order, point and auth screens read. */
    val textPrimary get() = text
    val textSecondary get() = subText
    /** [border] as the message list's thumbnail outline. */
    val outline get() = border
    /**
     * In previews primary is null, so readers must handle a missing primary colour; brand colours
     * come from the context only outside previews.
     */
    val primary: Color? = if (isPreview) null else Color(ThemeColorUtils.primaryColor(context))
    val secondary = if (isPreview) Color(0xFFF44336) else Color(ThemeColorUtils.secondaryColor(context))
    val accent = if (isPreview) Color(0xFF333333) else Color(ThemeColorUtils.accentColor(context))
}

/** Resolves the [AppColors] for the current context and inspection mode. */
@Composable
internal fun appColors(): AppColors = AppColors(LocalContext.current, LocalInspectionMode.current)
