/*
 * Sends a password reset request for the entered email in the view model's coroutine scope, so the
 * request is cancelled if the view model is cleared.
 */
package sc.stamp.briralix.template.ui.account

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ResetPasswordEmailHandler(private val fragment: ResetPasswordFragment) : (String) -> Unit {
    override fun invoke(email: String) {
        with(fragment.viewModel) {
            viewModelScope.launch {
                sendResetPasswordRequest(email)
            }
        }
    }
}
