/*
 * Reusable composable lambda that draws an OK text button calling the stored onDismiss.
 * ErrorDialog uses it as its confirm button.
 */
package sc.stamp.briralix.template.ui.account

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import sc.stamp.briralix.template.R

class DismissButtonContent(
    private val onDismiss: () -> Unit
): @Composable() (() -> Unit) {
    @Composable
    override operator fun invoke() {
        TextButton(onClick = onDismiss) {
            Text(text = stringResource(R.string.ok))
        }
    }

}
