/*
 * No-argument action that reads seven MutableState values when it runs and passes them to the
 * captured profile callback. The order is gender, name, family name, birth date, phone, postal and
 * address.
 */
package app.account.compose

import androidx.compose.runtime.MutableState
import java.util.Date
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.data.type.Gender
import sc.stamp.briralix.template.ui.account.ProfileCallbacks

class ProfileSubmitAction(
    callbacks: ProfileCallbacks,
    val genderState: MutableState<Gender>,
    val nameState: MutableState<String>,
    val familyNameState: MutableState<String>,
    val birthDateState: MutableState<Date>,
    val phoneState: MutableState<String>,
    val postalState: MutableState<String>,
    val addressState: MutableState<String>,
) : Lambda<Unit>(0),
    Function0<Unit> {
    /**
     * The field is stored as a Function7 so it can be called directly; this compiles only because
     * ProfileCallbacks extends that function type.
     */
    val callbacks: Function7<Gender, String, String, Date, String, String, String, Unit> = callbacks

    override fun invoke() {
        // Values are read on each invoke rather than at construction, so a name set after this
        // action was created is the one passed on.
        val gender: Gender = genderState.value
        val name: String = nameState.value
        val familyName: String = familyNameState.value
        val birthDate: Date = birthDateState.value
        val phone: String = phoneState.value
        val postal: String = postalState.value
        // Argument order must match the Function7 parameters, and four of the String values sit
        // next to each other, so a swap here would not be caught by the compiler.
        callbacks(
            gender,
            name,
            familyName,
            birthDate,
            phone,
            postal,
            addressState.value
        )
    }
}
