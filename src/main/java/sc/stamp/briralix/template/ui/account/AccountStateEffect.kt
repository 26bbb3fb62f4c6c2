package sc.stamp.briralix.template.ui.account

import android.content.Intent
import androidx.compose.runtime.State
import sc.stamp.briralix.template.ui.TemplateActivity

/**
 * Acts on a new account state once: after log-out the app starts again from [TemplateActivity]
 * (activities above it are finished), so every tab shows the guest view.
 */
class AccountStateEffect(
    private val fragment: AccountFragment,
    private val stateFlow: State<AccountUiState>
) {
    fun run() {
        if (stateFlow.value is AccountUiState.LoggedOut) {
            fragment.startActivity(
                Intent(fragment.requireContext(), TemplateActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }
    }
}
