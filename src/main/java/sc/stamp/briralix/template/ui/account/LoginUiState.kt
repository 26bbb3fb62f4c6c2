package sc.stamp.briralix.template.ui.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.TextInputField
import components.PrimaryButton
import components.composeWith
import sc.stamp.briralix.BriralixApiException
import sc.stamp.briralix.R
import sc.stamp.briralix.data.ErrorData

/**
 * The state of the e-mail login. Every state keeps the entered e-mail address, password and
 * secret code, so the form shows them again after a failure or a reset.
 */
sealed class LoginUiState : LoginFormUi.LoginState {
    abstract val email: String
    abstract override val password: String
    abstract val loginSecret: String

    /** The Stores EC form's names for the e-mail address and the secret code. */
    override val username: String get() = email
    override val storeName: String get() = loginSecret

    /** The states the login view model publishes. */
    sealed class Form(
        override val email: String,
        override val password: String,
        override val loginSecret: String,
    ) : LoginUiState() {
        /** The empty form when the screen opens. */
        class Initial(email: String, password: String, loginSecret: String) : Form(email, password, loginSecret)

        /** The form again after [LoginViewModel.refreshState], keeping the input. */
        class Refreshed(email: String, password: String, loginSecret: String) : Form(email, password, loginSecret)

        /** The server accepted the login. */
        class Success(email: String, password: String, loginSecret: String) : Form(email, password, loginSecret)

        /** The login failed with [error]; shown as a dialog until dismissed. */
        class Failed(email: String, password: String, loginSecret: String, val error: Throwable) :
            Form(email, password, loginSecret)

        /** The screen is done after a success: the app moves on to the member's home. */
        class Completed(email: String, password: String, loginSecret: String) : Form(email, password, loginSecret)
    }

    /** A login request is running. */
    class Loading(email: String, password: String, loginSecret: String) : Form(email, password, loginSecret)

    /** The form after an error dialog was dismissed. */
    class Loaded(email: String, password: String, loginSecret: String) : Form(email, password, loginSecret)

    /**
     * The login form: e-mail, password and secret fields, the login button (a spinner while
     * [showProgress]), the "forgot password" link, and the [error] dialog whose dismissal calls
     * [onErrorDismiss].
     */
    @Composable
    fun Content(
        email: String,
        password: String,
        loginSecret: String,
        onLogin: (String, String, String) -> Unit,
        onResetPassword: () -> Unit,
        showProgress: Boolean,
        enabled: Boolean,
        onErrorDismiss: () -> Unit,
        error: ErrorData?,
        onErrorConfirm: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        var emailText by rememberSaveable { mutableStateOf(email) }
        var passwordText by rememberSaveable { mutableStateOf(password) }
        var secretText by rememberSaveable { mutableStateOf(loginSecret) }
        Column(
            modifier = modifier.verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            InputField(emailText, { emailText = it }, stringResource(R.string.account_email), enabled, false, Modifier.fillMaxWidth())
            TextInputField(
                value = passwordText,
                onValueChanged = { passwordText = it },
                keyboardType = KeyboardType.Password,
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.account_password),
                enabled = enabled,
            )
            TextInputField(
                value = secretText,
                onValueChanged = { secretText = it },
                keyboardType = KeyboardType.Text,
                modifier = Modifier.fillMaxWidth(),
                hint = stringResource(R.string.account_login_secret_hint),
                label = stringResource(R.string.account_login_secret),
                isLastField = true,
                enabled = enabled,
            )
            if (showProgress) {
                CircularProgressIndicator()
            } else {
                PrimaryButton(
                    stringResource(R.string.login),
                    { onLogin(emailText.trim(), passwordText, secretText) },
                    Modifier.fillMaxWidth(),
                    enabled = enabled && emailText.isNotBlank() && passwordText.isNotEmpty(),
                )
            }
            TextButton(onClick = onResetPassword) { Text(stringResource(R.string.account_forgot_password)) }
        }
        if (error != null) {
            AlertDialog(
                onDismissRequest = onErrorDismiss,
                title = error.title?.let { { Text(it) } },
                text = { Text(error.detail ?: stringResource(R.string.an_error_occurred)) },
                confirmButton = {
                    TextButton(onClick = { onErrorConfirm(); onErrorDismiss() }) { Text(stringResource(R.string.ok)) }
                },
            )
        }
    }

    /** Compiled-form [Content], for its restart lambda ([app.account.compose.AccountFormWrapper]). */
    fun Content(
        email: String,
        password: String,
        loginSecret: String,
        onLogin: LoginRequestAdapter,
        onResetPassword: OpenResetPasswordAction,
        showProgress: Boolean,
        enabled: Boolean,
        onErrorDismiss: ResetLoginUiStateAction,
        error: ErrorData?,
        onErrorConfirm: LoginErrorAction,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) = composeWith(composer, changed) {
        Content(email, password, loginSecret, onLogin, onResetPassword, showProgress, enabled, onErrorDismiss, error, onErrorConfirm, modifier)
    }

    /** A labelled e-mail field of the form. */
    @Composable
    fun InputField(value: String, onValueChange: (String) -> Unit, label: String, enabled: Boolean, readOnly: Boolean, modifier: Modifier = Modifier) {
        TextInputField(
            value = value,
            onValueChanged = { if (!readOnly) onValueChange(it) },
            keyboardType = KeyboardType.Email,
            modifier = modifier,
            label = label,
            enabled = enabled && !readOnly,
        )
    }

    /** Compiled-form [InputField], for its restart lambda ([app.account.compose.AccountFormComposable]). */
    fun InputField(value: String, onValueChange: (String) -> Unit, label: String, enabled: Boolean, readOnly: Boolean, modifier: Modifier, composer: Composer, changed: Int) =
        composeWith(composer, changed) { InputField(value, onValueChange, label, enabled, readOnly, modifier) }
}

/** The server's error data of [this], or one made of its message when it is not an API error. */
internal fun Throwable.toErrorData(): ErrorData =
    (this as? BriralixApiException)?.errorData ?: ErrorData(null, message, null, null)
