/*
 * Function object that replays a call to LoginUiState.Content. It captures the name, family name
 * and email strings, a dialog flag and an enabled flag, an optional error, four callbacks, a
 * modifier and two change-flag ints. On invoke it forwards all of them with the received Composer,
 * casting each callback back to its interface type.
 */
package app.account.compose

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.data.ErrorData
import sc.stamp.briralix.template.ui.account.LoginErrorAction
import sc.stamp.briralix.template.ui.account.LoginRequestAdapter
import sc.stamp.briralix.template.ui.account.LoginUiState
import sc.stamp.briralix.template.ui.account.OpenResetPasswordAction
import sc.stamp.briralix.template.ui.account.ResetLoginUiStateAction

class AccountFormWrapper(
    val stateHolder: LoginUiState,
    val name: String,
    val familyName: String,
    val email: String,
    onNameChange: LoginRequestAdapter,
    onSave: OpenResetPasswordAction,
    val showDialog: Boolean,
    val enabled: Boolean,
    onBack: ResetLoginUiStateAction,
    val error: ErrorData?,
    onDelete: LoginErrorAction,
    val modifier: androidx.compose.ui.Modifier,
    val changedFlags: Int,
    val changedFlags2: Int,
) : Lambda<Unit>(2),
    Function2<Any?, Any?, Unit> {
    /**
     * LoginRequestAdapter has to be a subtype of this three-String function type for the
     * assignment to compile. That makes the cast in invoke succeed.
     */
    val onNameChange: Function3<String, String, String, Unit> = onNameChange
    val onSave: Function0<Unit> = onSave
    val onBack: Function0<Unit> = onBack
    val onDelete: Function0<Unit> = onDelete

    override fun invoke(o: Any?, o1: Any?) {
        val composer = o as Composer
        // The first flag int gets bit 0 forced on before J.l1_2.b, e.g. 0 becomes 1; the second
        // passes through unchanged.
        val intValue: Int = J.l1_2.b(changedFlags or 1)
        val intValue2: Int = J.l1_2.b(changedFlags2)
        // name, familyName and email are all Strings, so this argument order is the only thing
        // that ties each one to the right Content parameter.
        stateHolder.Content(
            name,
            familyName,
            email,
            onNameChange as LoginRequestAdapter,
            onSave as OpenResetPasswordAction,
            showDialog,
            enabled,
            onBack as ResetLoginUiStateAction,
            error,
            onDelete as LoginErrorAction,
            modifier,
            composer,
            intValue,
            intValue2
        )
    }
}
