/*
 * Renders the reset-password screen from the current UI state and wires its three actions to
 * handler objects that reach the fragment's view model. Entering an email sends a reset request,
 * while submit and resend push events into the state flow.
 */
package sc.stamp.briralix.template.ui.account

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import sc.stamp.briralix.template.ui.account.ResetPasswordUi.UiState

class ResetPasswordContent(
    private val uiState: State<UiState>,
    private val fragment: ResetPasswordFragment,
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        // uiState is a Compose State, so reading value here makes this call recompose whenever the
        // state changes.
        ResetPasswordUi.UiStateScreen(
            state = uiState.value,
            onEmailHandler = ResetPasswordEmailHandler(fragment),
            onSubmit = ResetPasswordSubmitHandler(fragment),
            onResend = ResetPasswordResendHandler(fragment),
            modifier = Modifier.padding(padding),
        )
    }
}
