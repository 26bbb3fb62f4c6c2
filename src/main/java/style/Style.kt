package style

import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import app.color.formBorderColor
import app.color.formTextColor
import app.theme.AppTypography
import app.ui.AppColors
import app.util.ThemeColors

/** The current app colours (see [app.ui.appColors]). */
@Composable
internal fun appColors(): AppColors = app.ui.appColors()

/** The current typography (see [app.theme.appTypography]). */
@Composable
@ReadOnlyComposable
fun appTypography(): AppTypography = app.theme.LocalAppTypography.current

/**
 * Colours of the app's filled text fields: form text and border colours on a transparent
 * background, the border thicker in the brand colour while focused.
 */
@Composable
fun appTextFieldColors(): TextFieldColors {
    val focused = if (LocalInspectionMode.current) Color(0xFFF44336) else Color(ThemeColors.primaryColor(LocalContext.current))
    return TextFieldDefaults.textFieldColors(
        textColor = formTextColor(),
        backgroundColor = Color.Transparent,
        cursorColor = focused,
        focusedIndicatorColor = focused,
        unfocusedIndicatorColor = formBorderColor(),
    )
}
