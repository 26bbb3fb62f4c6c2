package sc.stamp.briralix.template.ui.account

import kotlinx.coroutines.flow.MutableStateFlow

/** Sends the reset mail for [email]; the states it passes through are set by [DispatchResetPasswordCoroutine]. */
suspend fun ResetPasswordViewModel.sendResetPasswordRequest(email: String) =
    DispatchResetPasswordCoroutine(this, email).run()

/** The screen's state flow, under the name the screen's event handlers use. */
val ResetPasswordViewModel.stateFlow: MutableStateFlow<ResetLoginUiState>
    get() = uiState
