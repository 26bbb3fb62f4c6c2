/*
 * Handles a chosen gender and date on the profile screen. When the navigation arguments carry a
 * user, it marks the view model SubmittedState and launches profileSubmitCoroutine in
 * viewModelScope. Without a user it only notifies the activity, if that activity implements
 * OnProfileRegisteredListener.
 */
package sc.stamp.briralix.template.ui.account

import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import sc.stamp.briralix.data.type.Gender

class ProfileGenderDateHandler(private val fragment: ProfileRegisterFragment) : Lambda<Unit>(2), (Gender?, Date?) -> Unit {
    override fun invoke (p1: Gender?, p2: Date?) {
        val _user = this . fragment . navArgs . value . user
        if (_user != null) {
            val viewModel = this . fragment . viewModel . value
            // SubmittedState takes date before gender, the reverse of invoke's parameter order.
            viewModel . uiStateFlow . value = AccountScreens.UiState.SubmittedState(p2, p1)
            viewModel . viewModelScope . launch { profileSubmitCoroutine (_user , p2 , p1 , viewModel) }
        } else {
            (this . fragment . activity as? ProfileRegisterFragment . OnProfileRegisteredListener)?.onRegistered ()
        }
    }
}
