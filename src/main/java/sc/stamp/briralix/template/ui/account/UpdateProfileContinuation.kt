/*
 * Runs the profile update for one user and publishes each step to the view model's mutableUiState:
 * Updating before the request, then Updated on success or Failed with the error. The user and the
 * Input state are captured at construction and go into every published state.
 */
package sc.stamp.briralix.template.ui.account

import sc.stamp.briralix.data.User
import sc.stamp.briralix.data.parameter.UpdateUserParameters

class UpdateProfileContinuation(
    private val viewModel: SocialPlusProfileRegisterViewModel,
    private val user: User,
    private val state: SocialPlusProfileRegisterScreen.UiState.Input,
) {
    suspend operator fun invoke() {
        val f = viewModel.mutableUiState
        f.value = SocialPlusProfileRegisterScreen.UiState.Updating(user, state)
        val params = UpdateUserParameters.Data.Profile(
            user,
            state.name,
            state.nickname,
            state.address,
            birthDate = state.birthDate,
            gender = state.gender,
        )
        // The state stays Updating until this result arrives, because both outcomes are set only
        // in these callbacks.
        viewModel.repository.update(params)
            .onSuccess {
                f.value = SocialPlusProfileRegisterScreen.UiState.Updated(user, state)
            }
            .onFailure { e ->
                f.value = SocialPlusProfileRegisterScreen.UiState.Failed(user, state, e)
            }
    }
}
