/*
 * Zero-argument submit callback that reads the current name, email, password, birthday and gender
 * states each time it runs. It builds a ProfileFormScreen.UiState.Validated from them in that
 * order and hands it to onSubmit. It performs no checks itself, so a null birthday passes through
 * unchanged.
 */
package sc.stamp.briralix.template.ui.account

import androidx.compose.runtime.MutableState
import java.util.Date
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.data.type.Gender

class SubmitProfileAction(private val onSubmit: (ProfileFormScreen.UiState.Validated) -> Unit, private val nameState: MutableState<String>, private val emailState: MutableState<String>, private val passwordState: MutableState<String>, private val birthdayState: MutableState<Date?>, private val genderState: MutableState<Gender>) : Lambda<Unit>(0), () -> Unit {
    override fun invoke () {
        this . onSubmit(ProfileFormScreen.UiState.Validated(this . nameState . value , this . emailState . value , this . passwordState . value , this . birthdayState . value , this . genderState . value))
    }
}
