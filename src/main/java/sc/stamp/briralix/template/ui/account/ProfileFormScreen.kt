package sc.stamp.briralix.template.ui.account

import java.util.Date
import sc.stamp.briralix.data.type.Gender

/** The profile form's states, as its submit ([SubmitProfileAction]) hands them on. */
object ProfileFormScreen {
    sealed class UiState {
        /** The entered name, e-mail address, password, birthday (optional) and gender. */
        class Validated(val name: String, val email: String, val password: String, val birthday: Date?, val gender: Gender) : UiState()
    }
}
