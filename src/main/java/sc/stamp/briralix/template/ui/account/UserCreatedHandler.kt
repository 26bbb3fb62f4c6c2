/*
 * Callback for a newly created user that starts the profile update in viewModelScope, so the work
 * is cancelled when the view model is cleared.
 */
package sc.stamp.briralix.template.ui.account

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import sc.stamp.briralix.data.User

class UserCreatedHandler(
    private val viewModel: SocialPlusProfileRegisterViewModel,
    private val state: SocialPlusProfileRegisterScreen.UiState.Input,
): (User) -> Unit {
    override fun invoke(createdUser: User) {
        viewModel.viewModelScope.launch {
            UpdateProfileContinuation(viewModel, createdUser, state)()
        }
    }
}
