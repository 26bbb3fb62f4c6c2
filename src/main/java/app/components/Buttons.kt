package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** See [components.PrimaryButton]. */
@Composable
fun Button(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, textStyle: TextStyle? = null, enabled: Boolean = true) =
    components.PrimaryButton(text, onClick, modifier, textStyle, enabled)

/** See [components.SecondaryButton]. */
@Composable
fun SecondaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, textStyle: TextStyle? = null, enabled: Boolean = true) =
    components.SecondaryButton(text, onClick, modifier, textStyle, enabled)
