/*
 * Draws the delete-account screen from a DeleteAccountUiState, with one branch for the Form case
 * and one for Success. The typed password lives only in this composable and reaches the caller
 * through onDeleteClicked. Leaving the Success state is up to onCompleteClicked.
 */
package sc.stamp.briralix.template.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.TextInputField
import components.PrimaryButton
import sc.stamp.briralix.R

/** The delete-account screen. */
object DeleteAccountUi {

    /**
     * Before deletion: a warning, the password field and the delete button (a spinner while the
     * request runs). After: a thank-you text and a button that starts the app again.
     */
    @Composable
    fun DeleteAccountScreen(
        state: DeleteAccountUiState,
        onDeleteClicked: (String) -> Unit,
        onCompleteClicked: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // Plain remember, not rememberSaveable: the typed password is lost when the activity is
        // recreated.
        var password by remember { mutableStateOf("") }
        Column(
            modifier = modifier.verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Exhaustive over the two states; Success is an object, so it is matched by equality.
            when (state) {
                is DeleteAccountUiState.Form -> {
                    Text(stringResource(R.string.account_delete_description))
                    // Locked while isDeleting, so the password cannot be edited while its request
                    // runs.
                    TextInputField(
                        value = password,
                        onValueChanged = { password = it },
                        keyboardType = KeyboardType.Password,
                        modifier = Modifier.fillMaxWidth(),
                        label = stringResource(R.string.account_password),
                        isLastField = true,
                        enabled = !state.isDeleting,
                    )
                    if (state.isDeleting) {
                        CircularProgressIndicator()
                    } else {
                        // Enabled only with a non-empty password; DeleteAccountViewModel.delete
                        // also ignores a click made while a request is already running.
                        PrimaryButton(
                            stringResource(R.string.account_delete_button),
                            { onDeleteClicked(password) },
                            Modifier.fillMaxWidth(),
                            enabled = password.isNotEmpty(),
                        )
                    }
                }
                DeleteAccountUiState.Success -> {
                    Text(stringResource(R.string.account_delete_done))
                    // Nothing here changes the state; OK only calls onCompleteClicked.
                    PrimaryButton(stringResource(R.string.ok), onCompleteClicked, Modifier.fillMaxWidth())
                }
            }
        }
    }
}
