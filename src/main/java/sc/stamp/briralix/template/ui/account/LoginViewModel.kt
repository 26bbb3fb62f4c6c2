/*
 * Holds the login form in a MutableStateFlow that starts as Initial with three empty strings and
 * is exposed read-only as uiState. refreshState re-emits the current email, password and secret as
 * Refreshed. userRepository and mutableUiState stay non-private because the dispatchLoginRequest
 * extension uses both.
 */
package sc.stamp.briralix.template.ui.account

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import sc.stamp.briralix.data.source.UserRepository

class LoginViewModel : ViewModel {

    val userRepository: UserRepository

    val mutableUiState: MutableStateFlow<LoginUiState.Form>

    public val uiState: StateFlow<LoginUiState.Form>

    public constructor (userRepository: UserRepository) : super () {
        this.userRepository = userRepository
        this.mutableUiState = MutableStateFlow(LoginUiState.Form.Initial("", "", ""))
        this.uiState = mutableUiState
    }

    public fun refreshState () {
        mutableUiState.value = LoginUiState.Form.Refreshed(uiState.value.email, uiState.value.password, uiState.value.loginSecret)
    }
}
