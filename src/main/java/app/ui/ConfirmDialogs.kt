package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * A message dialog with one button: [title] and [detail] (either may be missing), and the button
 * labelled [buttonText] that calls [onConfirmClicked]; tapping outside calls [onDismissRequest].
 * Drawn by the first commit's compiled [ConfirmDialog], whose second argument is the button's
 * label and whose dismiss button stays away without a label.
 */
@Composable
fun ConfirmDialog(
    onDismissRequest: () -> Unit,
    buttonText: String,
    onConfirmClicked: () -> Unit,
    title: String?,
    detail: String?,
) = ConfirmDialog(onDismissRequest, buttonText, onConfirmClicked, Modifier, title, detail, null, null, currentComposer, 0, 0)
