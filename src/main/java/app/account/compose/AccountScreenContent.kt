/*
 * Function object that replays AccountScreen.Content with captured arguments. These are gender and
 * birth date, three strings, three flags, an optional error, two five-argument callbacks, three
 * no-argument callbacks, a modifier and two change-flag ints. Its callbacks are already declared
 * as function types, so they are forwarded without casts.
 */
package app.account.compose

import androidx.compose.runtime.Composer
import java.util.Date
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.data.ErrorData
import sc.stamp.briralix.data.type.Gender
import sc.stamp.briralix.template.ui.account.AccountScreen

class AccountScreenContent(
    val stateHolder: AccountScreen,
    val gender: Gender,
    val birthDate: Date,
    val name: String,
    val familyName: String,
    val email: String,
    val showDialog: Boolean,
    val enabled: Boolean,
    val visible: Boolean,
    val error: ErrorData?,
    val onNameChange: Function5<Gender, Date, String, String, String, Unit>,
    val onSave: Function5<Gender, Date, String, String, String, Unit>,
    val onBack: () -> Unit,
    val onDelete: () -> Unit,
    val onConfirm: () -> Unit,
    val modifier: androidx.compose.ui.Modifier,
    val changedFlags: Int,
    val changedFlags2: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Only the Composer in o is used. changedFlags gets bit 0 set before J.l1_2.b, e.g. 4 becomes
     * 5.
     */
    override fun invoke(o: Any?, o1: Any?) {
        val composer = o as Composer
        val intValue: Int = J.l1_2.b(changedFlags or 1)
        val intValue2: Int = J.l1_2.b(changedFlags2)
        // onNameChange and onSave share one type, as do onBack, onDelete and onConfirm, so
        // swapping any pair here would still compile.
        stateHolder.Content(
            gender,
            birthDate,
            name,
            familyName,
            email,
            showDialog,
            enabled,
            visible,
            error,
            onNameChange,
            onSave,
            onBack,
            onDelete,
            onConfirm,
            modifier,
            composer,
            intValue,
            intValue2
        )
    }
}
