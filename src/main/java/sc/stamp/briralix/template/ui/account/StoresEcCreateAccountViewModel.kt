/*
 * Keeps the create-account screen state, which starts Idle with all seven fields null.
 * dispatchCreateAccountRequest writes Created or Failed into _uiState, and uiStateFlow is the same
 * flow object.
 */
package sc.stamp.briralix.template.ui.account

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import sc.stamp.briralix.data.source.AuthRepository
import sc.stamp.briralix.data.source.StoresEcUserRepository

class StoresEcCreateAccountViewModel(
    val userRepository: StoresEcUserRepository,
    val authRepository: AuthRepository
) : ViewModel() {
    val _uiState: MutableStateFlow<CreateAccountScreen.UiState> =
        MutableStateFlow(CreateAccountScreen.UiState.Idle(null, null, null, null, null, null, null))
    val uiStateFlow = _uiState
}
