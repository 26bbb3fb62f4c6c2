/*
 * Builds a no-argument action that, each time it runs, reads the current gender and birthday
 * states and passes both to onConfirm, so edits made after construction are seen.
 */
package app.account.compose

import androidx.compose.runtime.MutableState
import java.util.Date
import kotlin.jvm.internal.Lambda

import sc.stamp.briralix.data.type.Gender
import sc.stamp.briralix.template.ui.account.GenderBirthdayCallback

class DatePickerSubmitAction(onConfirm: GenderBirthdayCallback, @JvmField val genderState: MutableState<Gender>, @JvmField val birthdayState: MutableState<Date>) : Lambda<Unit>(0), () -> Unit {
    @JvmField
    val onConfirm: (Gender, Date) -> Unit = onConfirm

    override fun invoke() {
        val gender = genderState.value
        val birthday = birthdayState.value
        onConfirm.invoke(gender, birthday)
    }
}
