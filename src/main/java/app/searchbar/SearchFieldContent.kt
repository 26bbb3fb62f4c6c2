/*
 * Wraps the caller's inner text field in a Material TextFieldDecorationBox. The box is fed the
 * shared query state's current value, the shared interaction source, and a placeholder built from
 * the search bar content and attributes. The field is fixed as enabled and single-line, with no
 * visual transformation, so the shown text equals the stored query.
 */
package app.searchbar

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import sc.stamp.briralix.data.screen.component.SearchBar
import sc.stamp.briralix.data.screen.component.SearchBarContent

// Decoration of the search text field: placeholder, transparent background and no inner padding
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SearchFieldContent(
    interactionSource: MutableInteractionSource,
    query: MutableState<String>,
    content: SearchBarContent,
    attributes: SearchBar.Attributes,
    innerTextField: @Composable () -> Unit,
) {
    // Applies the ambient content alpha to the ambient content colour, so the typed text follows
    // the surrounding emphasis level.
    val textColor = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
    // The decoration box reads query.value only to decide decoration state. The placeholder shows
    // while the value is empty and hides once any character is typed.
    TextFieldDefaults.TextFieldDecorationBox(
        value = query.value,
        innerTextField = innerTextField,
        enabled = true,
        singleLine = true,
        visualTransformation = VisualTransformation.None,
        interactionSource = interactionSource,
        placeholder = { SearchPlaceholder(content, attributes) },
        colors = TextFieldDefaults.textFieldColors(
            textColor = textColor,
            disabledTextColor = textColor.copy(alpha = ContentAlpha.disabled),
            backgroundColor = Color.Transparent,
            cursorColor = Color(0xFF333333),
        ),
        contentPadding = PaddingValues(0.dp),
    )
}
