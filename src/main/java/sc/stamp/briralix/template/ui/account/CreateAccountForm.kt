package sc.stamp.briralix.template.ui.account

import java.util.Date
import sc.stamp.briralix.data.ErrorData
import sc.stamp.briralix.data.type.Gender

/** The create-account (sign-up) form of [CreateAccountFragment]. */
object CreateAccountForm {

    /**
     * The state of the sign-up. Every state keeps what the user entered, so the form shows it
     * again after an error.
     */
    sealed class CreateAccountUiState {
        abstract val email: String?
        abstract val password: String?
        abstract val secret: String?
        abstract val date: Date?
        abstract val gender: Gender?

        /** The form as it is being filled in. */
        data class Content(override val email: String?, override val password: String?, override val secret: String?, override val date: Date?, override val gender: Gender?) : CreateAccountUiState()

        /** The form again after an error was dismissed. */
        data class Editing(override val email: String?, override val password: String?, override val secret: String?, override val date: Date?, override val gender: Gender?) : CreateAccountUiState()

        /** The terms are not yet agreed to: nothing is sent. */
        data class Pending(override val email: String?, override val password: String?, override val secret: String?, override val date: Date?, override val gender: Gender?) : CreateAccountUiState()

        /** The sign-up request is running. */
        data class Submitting(override val email: String?, override val password: String?, override val secret: String?, override val date: Date?, override val gender: Gender?) : CreateAccountUiState()

        /** The account was created and its token kept: the member is logged in. */
        data class Submitted(override val email: String?, override val password: String?, override val secret: String?, override val date: Date?, override val gender: Gender?) : CreateAccountUiState()

        /** The input was refused ([error], from validation) or the request failed ([exception]). */
        data class Error(
            override val gender: Gender?,
            override val date: Date?,
            override val email: String?,
            override val password: String?,
            override val secret: String?,
            val exception: Throwable? = null,
            val error: ErrorData? = null,
        ) : CreateAccountUiState() {
            /** What the error dialog shows. */
            val errorData: ErrorData get() = error ?: exception?.toErrorData() ?: ErrorData(null, null, null, null)
        }
    }
}
