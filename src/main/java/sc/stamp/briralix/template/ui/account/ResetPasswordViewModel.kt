/*
 * Holds the reset-password state, starting as Idle with an empty email, and the repository that
 * DispatchResetPasswordCoroutine calls.
 */
package sc.stamp.briralix.template.ui.account

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import sc.stamp.briralix.data.source.UserRepository

class ResetPasswordViewModel(
    val userRepository: UserRepository
) : ViewModel() {

    val uiState: MutableStateFlow<ResetLoginUiState> =
        MutableStateFlow(ResetLoginUiState.Idle(""))

    /**
     * The same mutable flow under a second name, not a read-only copy.
     */
    val uiStateFlow = uiState
}
