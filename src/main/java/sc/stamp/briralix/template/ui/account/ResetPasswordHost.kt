/*
 * Hosts the reset-password screen in a Material Scaffold and passes the shared UI state and the
 * fragment down to the content, which receives the scaffold's padding.
 */
package sc.stamp.briralix.template.ui.account

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import sc.stamp.briralix.template.ui.account.ResetPasswordUi.UiState

class ResetPasswordHost(
    private val uiState: State<UiState>,
    private val fragment: ResetPasswordFragment,
) {

    @Composable
    operator fun invoke() {
        Scaffold(
            content = { padding -> ResetPasswordContent(uiState, fragment)(padding) }
        )
    }
}
