/*
 * Login callback that marks the state Loading and then starts the request in the view model's
 * scope.
 */
package sc.stamp.briralix.template.ui.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoginRequestAdapter(
    private val viewModel: LoginViewModel
) : (String, String, String) -> Unit {
    override fun invoke(email: String, password: String, loginSecret: String) {
        // Set before launching, so Loading shows at once; the request outlives recomposition and
        // is cancelled when the view model is cleared.
        viewModel.mutableUiState.value = LoginUiState.Loading(email, password, loginSecret)
        viewModel.viewModelScope.launch {
            LoginRequestCoroutine(email, password, loginSecret, viewModel).run()
        }
    }

}
