package sc.stamp.briralix.template.ui.account

import sc.stamp.briralix.data.TitleAndDetail

/**
 * The state of the reset-password screen. Every state carries the e-mail address entered, so the
 * field keeps it through sending, the server's answer and an error.
 */
sealed class ResetLoginUiState(override val email: String) : ResetPasswordUi.UiState {
    /** Nothing sent yet. */
    class Idle(email: String) : ResetLoginUiState(email)

    /** The request is on its way. */
    class Loading(email: String) : ResetLoginUiState(email)

    /** The server sent the mail; [detail] is its message to show. */
    class Success(email: String, val detail: TitleAndDetail) : ResetLoginUiState(email)

    /** The request failed with [error]. */
    class Error(email: String, val error: Throwable) : ResetLoginUiState(email)
}
