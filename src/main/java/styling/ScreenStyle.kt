package styling

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.util.ThemeColors

/**
 * The look of a full screen: [horizontalPadding] around its content, [backgroundColor] behind it
 * and [accentColor] for its buttons and links.
 */
data class ScreenStyle(
    val horizontalPadding: Dp = 20.dp,
    val backgroundColor: Color = Color.White,
    val accentColor: Color = Color(0xFFF44336),
)

/** The screen style in the context's theme colours (fixed ones in previews). */
@Composable
fun screenStyle(): ScreenStyle {
    if (LocalInspectionMode.current) return ScreenStyle()
    val context = LocalContext.current
    return ScreenStyle(
        backgroundColor = Color(ThemeColors.surfaceColor(context)),
        accentColor = Color(ThemeColors.accentColor(context)),
    )
}
