package sc.stamp.briralix.template.ui.account

/** The state of the delete-account screen. */
sealed class DeleteAccountUiState {
    /** The password form; [isDeleting] while the request runs. */
    data class Form(val isDeleting: Boolean = false) : DeleteAccountUiState()

    /** The account is deleted; the app starts again signed out. */
    object Success : DeleteAccountUiState()
}
