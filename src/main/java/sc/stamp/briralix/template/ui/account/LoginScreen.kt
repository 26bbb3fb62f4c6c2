package sc.stamp.briralix.template.ui.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

/** The e-mail login screen. */
object LoginScreen {

    /**
     * Shows the form for [value]: progress while loading, the error dialog after a failure
     * ([onReset] dismisses it). A success is handed on at once through [onCompleted].
     */
    @Composable
    fun Content(
        value: LoginUiState,
        onLogin: (String, String, String) -> Unit,
        onResetPassword: () -> Unit,
        onCompleted: () -> Unit,
        onReset: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        if (value is LoginUiState.Form.Success) {
            LaunchedEffect(value) { onCompleted() }
        }
        val busy = value is LoginUiState.Loading || value is LoginUiState.Form.Success || value is LoginUiState.Form.Completed
        value.Content(
            email = value.email,
            password = value.password,
            loginSecret = value.loginSecret,
            onLogin = onLogin,
            onResetPassword = onResetPassword,
            showProgress = busy,
            enabled = !busy,
            onErrorDismiss = onReset,
            error = (value as? LoginUiState.Form.Failed)?.error?.toErrorData(),
            onErrorConfirm = {},
            modifier = modifier,
        )
    }
}
