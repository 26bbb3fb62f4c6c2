package sc.stamp.briralix.template.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import app.ui.TextInputField
import components.PrimaryButton
import sc.stamp.briralix.R

/** The reset-password screen: the e-mail form, then the server's answer with resend and back. */
object ResetPasswordUi {

    /**
     * What the screen shows. The states of the request are [ResetLoginUiState]; the two events
     * here are the user's choices on the answer, which the fragment acts on.
     */
    sealed interface UiState {
        val email: String

        /** The user asked to send the mail again. */
        class ResendEvent(email: String) : ResetLoginUiState(email)

        /** The user is done and goes back to the login. */
        class SubmitEvent(email: String) : ResetLoginUiState(email)
    }

    /**
     * The form (e-mail field and send button, with the error under it) until the server answered;
     * then its message with a resend link and a button back to the login.
     */
    @Composable
    fun UiStateScreen(
        state: UiState,
        onEmailHandler: (String) -> Unit,
        onSubmit: () -> Unit,
        onResend: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        var email by rememberSaveable(state.email) { mutableStateOf(state.email) }
        Column(
            modifier = modifier.verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (state is ResetLoginUiState.Success) {
                state.detail.title?.let { Text(it) }
                state.detail.detail?.let { Text(it) }
                PrimaryButton(stringResource(R.string.account_back_to_login), onSubmit, Modifier.fillMaxWidth())
                TextButton(onClick = onResend) { Text(stringResource(R.string.account_reset_password_resend)) }
            } else {
                val loading = state is ResetLoginUiState.Loading || state is UiState.ResendEvent
                Text(stringResource(R.string.account_reset_password_description))
                TextInputField(
                    value = email,
                    onValueChanged = { email = it },
                    keyboardType = KeyboardType.Email,
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.account_email),
                    isLastField = true,
                    enabled = !loading,
                )
                if (state is ResetLoginUiState.Error) {
                    Text(state.error.toErrorData().detail ?: stringResource(R.string.an_error_occurred), color = Color(0xFFD32F2F))
                }
                if (loading) {
                    CircularProgressIndicator()
                } else {
                    PrimaryButton(
                        stringResource(R.string.account_reset_password_send),
                        { onEmailHandler(email.trim()) },
                        Modifier.fillMaxWidth(),
                        enabled = email.isNotBlank(),
                    )
                }
            }
        }
    }
}
