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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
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
import app.account.compose.AccountTextFieldLambda
import app.compose.composeRestartable
import app.ui.TextInputField
import components.PrimaryButton
import sc.stamp.briralix.R
import sc.stamp.briralix.data.ErrorData
import sc.stamp.briralix.data.TitleAndDetail

/** The reset-password screen under the name its compiled form's restart lambda uses. */
typealias AccountTextFieldScreen = ResetPasswordUi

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
        val loading = state is ResetLoginUiState.Loading || state is UiState.ResendEvent
        TextFieldWithDetail(
            state.email, onEmailHandler, !loading, (state as? ResetLoginUiState.Success)?.detail ?: TitleAndDetail(null, null),
            onSubmit, (state as? ResetLoginUiState.Error)?.error?.toErrorData(), onResend, modifier, currentComposer, 0,
        )
    }

    /**
     * The e-mail field seeded with [text] and the send button, which hands the address to
     * [onTextChanged]; both are disabled unless [enabled]. [errorData] shows under the field. Once
     * the server's answer [detail] has a title or text, that shows instead, with a button back to
     * the login ([onDismiss]) and a resend link ([onRetry]). In compiled form: recomposition runs it
     * again through [AccountTextFieldLambda].
     */
    fun TextFieldWithDetail(
        text: String,
        onTextChanged: (String) -> Unit,
        enabled: Boolean,
        detail: TitleAndDetail,
        onDismiss: () -> Unit,
        errorData: ErrorData?,
        onRetry: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) = composeRestartable(
        composer, 0x4a1c04,
        AccountTextFieldLambda(this, text, onTextChanged, enabled, detail, onDismiss, errorData, onRetry, modifier, changed),
    ) {
        var email by rememberSaveable(text) { mutableStateOf(text) }
        Column(
            modifier = modifier.verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (detail.title != null || detail.detail != null) {
                detail.title?.let { Text(it) }
                detail.detail?.let { Text(it) }
                PrimaryButton(stringResource(R.string.account_back_to_login), onDismiss, Modifier.fillMaxWidth())
                TextButton(onClick = onRetry) { Text(stringResource(R.string.account_reset_password_resend)) }
            } else {
                Text(stringResource(R.string.account_reset_password_description))
                TextInputField(
                    value = email,
                    onValueChanged = { email = it },
                    keyboardType = KeyboardType.Email,
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.account_email),
                    isLastField = true,
                    enabled = enabled,
                )
                if (errorData != null) {
                    Text(errorData.detail ?: stringResource(R.string.an_error_occurred), color = Color(0xFFD32F2F))
                }
                if (!enabled) {
                    CircularProgressIndicator()
                } else {
                    PrimaryButton(
                        stringResource(R.string.account_reset_password_send),
                        { onTextChanged(email.trim()) },
                        Modifier.fillMaxWidth(),
                        enabled = email.isNotBlank(),
                    )
                }
            }
        }
    }
}
