package app.color

import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import app.util.ThemeColors

/** Text colour of form fields: the theme's text colour, a fixed dark grey in previews. */
@Composable
fun formTextColor(): Color =
    if (LocalInspectionMode.current) Color(0xFF333333) else Color(ThemeColors.textColor(LocalContext.current))

/** Border colour of form fields (the palette's light border grey). */
@Composable
fun formBorderColor(): Color = Color(0xFFCBCBCB)

/**
 * Outlined-field colours of the app's forms: text and border as above, the brand colour when
 * focused. Date and choice fields are disabled text fields that open a picker, so their disabled
 * colours are given by the caller to look like enabled ones.
 */
@Composable
fun formFieldColors(
    disabledTextColor: Color = formTextColor().copy(alpha = 0.38f),
    disabledBorderColor: Color = formBorderColor().copy(alpha = 0.38f),
): TextFieldColors {
    val focused = if (LocalInspectionMode.current) Color(0xFFF44336) else Color(ThemeColors.primaryColor(LocalContext.current))
    return TextFieldDefaults.outlinedTextFieldColors(
        textColor = formTextColor(),
        disabledTextColor = disabledTextColor,
        cursorColor = focused,
        focusedBorderColor = focused,
        unfocusedBorderColor = formBorderColor(),
        disabledBorderColor = disabledBorderColor,
        focusedLabelColor = focused,
    )
}
