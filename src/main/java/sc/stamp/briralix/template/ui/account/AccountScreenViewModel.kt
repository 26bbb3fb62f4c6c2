package sc.stamp.briralix.template.ui.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import sc.stamp.briralix.data.User
import sc.stamp.briralix.data.parameter.UpdateUserParameters
import sc.stamp.briralix.data.source.UserRepository

/**
 * The account screen's view model ([AccountFragment.accountViewModel]): loads the signed-in
 * member's profile and logs out.
 */
class AccountScreenViewModel(private val userRepository: UserRepository) : ViewModel() {

    private val mutableState = MutableStateFlow<AccountUiState>(AccountUiState.Loading())

    val state: StateFlow<AccountUiState> = mutableState

    private var loading: Job? = null

    /** (Re)loads the profile; a load already running is replaced. */
    fun load() {
        val user = mutableState.value.user
        loading?.cancel()
        mutableState.value = AccountUiState.Loading(user)
        loading = viewModelScope.launch {
            userRepository.getUser()
                .onSuccess { mutableState.value = AccountUiState.Loaded(it.attributes) }
                .onFailure { mutableState.value = AccountUiState.Error(user, it) }
        }
    }

    /**
     * Saves [edited]'s gender, birthday and names, then shows the profile as the server now holds
     * it; a failure shows as the error.
     */
    fun save(edited: User) {
        val user = mutableState.value.user ?: return
        loading?.cancel()
        mutableState.value = AccountUiState.Loading(user)
        loading = viewModelScope.launch {
            userRepository.update(UpdateUserParameters.Data.Profile(user, firstName = edited.firstName, lastName = edited.lastName, birthday = edited.birthday, gender = edited.gender))
                .onSuccess { mutableState.value = AccountUiState.Loaded(it.attributes) }
                .onFailure { mutableState.value = AccountUiState.Error(user, it) }
        }
    }

    /** Closes an error by going back to the profile as last loaded. */
    fun resetStateToLoaded() {
        mutableState.value = AccountUiState.Loaded(mutableState.value.user)
    }

    /** Ends the session; the token is forgotten even when the server can't be told. */
    fun logout() {
        loading?.cancel()
        viewModelScope.launch {
            userRepository.logout()
            mutableState.value = AccountUiState.LoggedOut
        }
    }
}
