package fields

import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.color.formBorderColor
import app.color.formTextColor

/** Text colour of form fields (see [formTextColor]). */
@Composable
fun textFieldTextColor(): Color = formTextColor()

/** Border colour of form fields (see [formBorderColor]). */
@Composable
fun textFieldBorderColor(): Color = formBorderColor()

/**
 * Colours of a read-only (disabled, picker-backed) filled text field that should look enabled:
 * the disabled text and indicator take the given colours, the background stays transparent.
 */
@Composable
fun readOnlyTextFieldColors(textColor: Color, borderColor: Color): TextFieldColors =
    TextFieldDefaults.textFieldColors(
        textColor = textColor,
        disabledTextColor = textColor,
        backgroundColor = Color.Transparent,
        unfocusedIndicatorColor = borderColor,
        disabledIndicatorColor = borderColor,
    )
