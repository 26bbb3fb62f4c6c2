/*
 * Reloads the account when the current state holds a user whose isEmptyObject() is false, and pops
 * the back stack when the user is null or isEmptyObject() is true.
 */
package sc.stamp.briralix.template.ui.account

import androidx.compose.runtime.State
import androidx.navigation.fragment.findNavController

class AccountUserStateAction(
    private val fragment: AccountFragment,
    private val stateFlow: State<AccountUiState>
) : () -> Unit {
    override fun invoke() {
        // Reload only for a signed-in user; otherwise leave the screen.
        if (stateFlow.value.user != null) {
            val user = stateFlow.value.user
            if (user == null || !user.isEmptyObject()) {
                fragment.accountViewModel.load()
            } else {
                fragment.findNavController().popBackStack()
            }
        } else {
            fragment.findNavController().popBackStack()
        }
    }

}
