package sc.stamp.briralix.template.ui.account

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import sc.stamp.briralix.data.source.UserRepository

/**
 * Deletes (suspends) the member's account after the password is confirmed by the server.
 * [uiState] is read both as Compose state (the screen) and as a flow (the fragment's navigation);
 * failures go to [stateFlow], which the screen shows as error dialogs.
 */
class DeleteAccountViewModel(private val userRepository: UserRepository) : ViewModel() {

    private val flow = MutableStateFlow<DeleteAccountUiState>(DeleteAccountUiState.Form())

    /** Mirrors [flow] in snapshot state, so that composables reading `uiState.value` recompose. */
    private val snapshot = mutableStateOf<DeleteAccountUiState>(DeleteAccountUiState.Form())

    @OptIn(ExperimentalForInheritanceCoroutinesApi::class)
    val uiState: StateFlow<DeleteAccountUiState> = object : StateFlow<DeleteAccountUiState> by flow {
        override val value: DeleteAccountUiState get() = snapshot.value
    }

    /** The last failure of a delete request, or null. */
    val stateFlow = MutableStateFlow<Throwable?>(null)

    private fun set(state: DeleteAccountUiState) {
        snapshot.value = state
        flow.value = state
    }

    /** Sends the delete request with [password]; ignored while one is running. */
    fun delete(password: String) {
        if ((uiState.value as? DeleteAccountUiState.Form)?.isDeleting != false) return
        set(DeleteAccountUiState.Form(isDeleting = true))
        viewModelScope.launch {
            userRepository.delete(password)
                .onSuccess { set(DeleteAccountUiState.Success) }
                .onFailure {
                    set(DeleteAccountUiState.Form())
                    stateFlow.value = it
                }
        }
    }
}
