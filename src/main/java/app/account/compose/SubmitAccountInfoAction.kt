/*
 * Zero-argument action that collects gender, birth date, name, family name and email from five
 * MutableState holders at call time. It hands them to onSubmit in that order, behaving like
 * SaveAccountInfoAction.
 */
package app.account.compose

import androidx.compose.runtime.MutableState
import java.util.Date
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.data.type.Gender

class SubmitAccountInfoAction(
    val onSubmit: (Gender, Date, String, String, String) -> Unit,
    val genderState: MutableState<Gender>,
    val birthDateState: MutableState<Date>,
    val nameState: MutableState<String>,
    val familyNameState: MutableState<String>,
    val emailState: MutableState<String>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Nothing here catches an exception from onSubmit, and the action only reads the states,
        // so a failed call leaves them as they were.
        onSubmit(
            genderState.value,
            birthDateState.value,
            nameState.value,
            familyNameState.value,
            emailState.value
        )
    }
}
