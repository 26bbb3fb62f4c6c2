package app.ui

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

/**
 * A message dialog with one button: [title] and [detail] (either may be missing), and the button
 * labelled [buttonText] that calls [onConfirmClicked]; tapping outside calls [onDismissRequest].
 */
@Composable
fun ConfirmDialog(
    onDismissRequest: () -> Unit,
    buttonText: String,
    onConfirmClicked: () -> Unit,
    title: String?,
    detail: String?,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton(onClick = onConfirmClicked) { Text(buttonText) } },
        title = title?.let { { Text(it) } },
        text = detail?.let { { Text(it) } },
    )
}
