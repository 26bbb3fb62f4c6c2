/*
 * Function object that replays a call to CreateAccountScreen.Content with captured arguments. At
 * construction it stores the form values, three callbacks and two change-flag ints. On invoke it
 * forwards all of them with the Composer it receives. The callbacks are held as plain function
 * types and cast back to their interface types on the call.
 */
package app.account.compose

import androidx.compose.runtime.Composer
import java.util.Date
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.data.ErrorData
import sc.stamp.briralix.data.type.Gender
import sc.stamp.briralix.template.ui.account.CreateAccountBackAction
import sc.stamp.briralix.template.ui.account.CreateAccountDeleteAction
import sc.stamp.briralix.template.ui.account.CreateAccountScreen
import sc.stamp.briralix.template.ui.account.ProfileCallbacks

class AccountFormContent(
    val stateHolder: CreateAccountScreen,
    val gender: Gender,
    val name: String,
    val familyName: String,
    val birthDate: Date,
    val phone: String,
    val postal: String,
    val address: String,
    val enabled: Boolean,
    val visible: Boolean,
    val error: ErrorData?,
    profileCallbacks: ProfileCallbacks,
    onBack: CreateAccountBackAction,
    onDelete: CreateAccountDeleteAction,
    val modifier: androidx.compose.ui.Modifier,
    val changedFlags: Int,
    val changedFlags2: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    /**
     * This assignment compiles only because ProfileCallbacks is a subtype of this Function7. The
     * field holds the same object, so the cast back in invoke cannot fail.
     */
    val profileCallbacks: Function7<Gender, String, String, Date, String, String, String, Unit> = profileCallbacks
    val onBack: Function0<Unit> = onBack
    val onDelete: Function0<Unit> = onDelete

    /**
     * Only o, the Composer, is read; o1 is ignored.
     */
    override fun invoke(o: Any?, o1: Any?) {
        val composer = o as Composer
        // changedFlags or 1 forces bit 0 on before J.l1_2.b, e.g. flags 6 become 7; changedFlags2
        // goes in unchanged.
        val intValue: Int = J.l1_2.b(changedFlags or 1)
        val intValue2: Int = J.l1_2.b(changedFlags2)
        // Arguments are positional, and phone, postal and address share the String type, so
        // reordering them here would swap values without a compile error.
        stateHolder.Content(
            gender,
            name,
            familyName,
            birthDate,
            phone,
            postal,
            address,
            enabled,
            visible,
            error,
            profileCallbacks as ProfileCallbacks,
            onBack as CreateAccountBackAction,
            onDelete as CreateAccountDeleteAction,
            modifier,
            composer,
            intValue,
            intValue2
        )
    }
}
