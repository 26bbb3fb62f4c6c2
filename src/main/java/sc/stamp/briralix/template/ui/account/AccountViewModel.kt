/*
 * Holds the account screen's UI state in a mutable flow that starts as UiState.EmptyState, and
 * exposes the same flow again typed as a read-only StateFlow.
 */
package sc.stamp.briralix.template.ui.account

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import sc.stamp.briralix.data.source.UserRepository
import sc.stamp.briralix.template.ui.account.AccountScreens.UiState

class AccountViewModel(val userRepository: UserRepository) : ViewModel() {
    /**
     * Public and writable, so any holder of the view model can replace the state, and collectors
     * of uiState see each new value.
     */
    val uiStateFlow = MutableStateFlow<UiState>(UiState.EmptyState())
    /**
     * Read-only view of uiStateFlow.
     */
    val uiState: StateFlow<UiState> = uiStateFlow
}
