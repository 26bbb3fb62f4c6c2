/*
 * Notifies the hosting activity's ProfileSavedListener once the registration state is Completed.
 */
package sc.stamp.briralix.template.ui.account

import androidx.compose.runtime.State

class CompleteRegistrationCoroutine(
    private val fragment: SocialPlusProfileRegisterFragment,
    private val stateFlow: State<SocialPlusProfileRegisterScreen.UiState>
) {
    suspend fun run() {
        // Other states do nothing, and the safe cast also skips the call when there is no activity
        // or it lacks the listener.
        if (stateFlow.value is SocialPlusProfileRegisterScreen.UiState.Completed) {
            (fragment.activity as? SocialPlusProfileRegisterFragment.ProfileSavedListener)?.onProfileSaved()
        }
    }
}
