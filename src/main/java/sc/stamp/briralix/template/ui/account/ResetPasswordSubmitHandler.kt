/*
 * Handles submit by emitting a SubmitEvent that carries the current state's email, then calling r
 * on the fragment's NavController.
 */
package sc.stamp.briralix.template.ui.account

import A0.r
import androidx.navigation.fragment.findNavController
import sc.stamp.briralix.template.ui.account.ResetPasswordUi.UiState

class ResetPasswordSubmitHandler(private val fragment: ResetPasswordFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            val vm = viewModel
            val state = vm.uiState.value
            // The event is set before the NavController call, so it is already in the flow when
            // that call runs.
            vm.uiStateFlow.value = UiState.SubmitEvent(state.email)
            findNavController().r()
        }
    }
}
