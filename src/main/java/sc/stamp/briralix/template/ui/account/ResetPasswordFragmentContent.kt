package sc.stamp.briralix.template.ui.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState

/**
 * The reset-password screen of [fragment]: shows the view model's state and, when the user asks
 * to resend the mail, sends the request again for the address shown.
 */
@Composable
fun ResetPasswordFragmentContent(fragment: ResetPasswordFragment) {
    val viewModel = fragment.viewModel
    val uiState = viewModel.uiState.collectAsState()
    LaunchedEffect(uiState.value) {
        val state = uiState.value
        // Sent in the view model's scope: the Loading state that the send sets restarts this effect.
        if (state is ResetPasswordUi.UiState.ResendEvent) ResetPasswordEmailHandler(fragment)(state.email)
    }
    ResetPasswordHost(uiState, fragment)()
}
