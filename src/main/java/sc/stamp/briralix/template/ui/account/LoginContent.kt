/*
 * Renders the login form from the current LoginUiState inside the Scaffold padding and binds each
 * form event to the login view model or to a navigation action.
 */
package sc.stamp.briralix.template.ui.account

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

@Composable
fun LoginContent(
    padding: PaddingValues,
    fragment: LoginFragment,
    stateFlow: State<LoginUiState>
) {
    // Reading value here makes this composable recompose on each state change.
    val value = stateFlow.value
    val modifier = Modifier.padding(padding)
    val loginViewModel = fragment.viewModel.value
    LoginScreen.Content(
        value = value,
        onLogin = LoginRequestAdapter(loginViewModel),
        onResetPassword = OpenResetPasswordAction(fragment),
        onCompleted = loginViewModel::setUiStateAsCompleted,
        onReset = ResetLoginUiStateAction(loginViewModel),
        modifier = modifier
    )
}
