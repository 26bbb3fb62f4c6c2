package sc.stamp.briralix.template.ui.account

import kotlinx.coroutines.flow.StateFlow

/** The login form's state, under the name the login screen reads it by. */
val LoginViewModel.state: StateFlow<LoginUiState.Form>
    get() = uiState

/** After a successful login: the screen is done, the app moves on to the member's home. */
fun LoginViewModel.setUiStateAsCompleted() {
    val state = uiState.value
    mutableUiState.value = LoginUiState.Form.Completed(state.email, state.password, state.loginSecret)
}
