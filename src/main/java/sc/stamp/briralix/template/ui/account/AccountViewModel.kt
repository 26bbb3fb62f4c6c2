package sc.stamp.briralix.template.ui.account

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import sc.stamp.briralix.data.source.UserRepository
import sc.stamp.briralix.template.ui.account.AccountUi.UiState

class AccountViewModel(private val userRepository: UserRepository) : ViewModel() {
    /**
     * Starts as EmptyState so collectors always have a value.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.EmptyState())
    /**
     * Read-only view; only this class writes _uiState.
     */
    val uiState: StateFlow<UiState> = _uiState
}
