/*
 * Handles a resend tap by replacing the UI state with a ResendEvent that carries the email from
 * the current state.
 */
package sc.stamp.briralix.template.ui.account

import sc.stamp.briralix.template.ui.account.ResetPasswordUi.UiState

class ResetPasswordResendHandler(private val fragment: ResetPasswordFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            val vm = viewModel
            val state = vm.uiState.value
            // The email is read before the state is replaced, so the event keeps whatever email
            // the previous state held.
            vm.uiStateFlow.value = UiState.ResendEvent(state.email)
        }
    }
}
