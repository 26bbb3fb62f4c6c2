/*
 * Captures the arguments of one LoginUiState.InputField call and repeats that call with them when
 * invoked with a composer and a flags value.
 */
package app.account.compose

import J.l1_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.template.ui.account.LoginUiState

class AccountFormComposable(@JvmField val screen: LoginUiState, @JvmField val value: String, @JvmField val onValueChange: (String) -> Unit, @JvmField val label: String, @JvmField val enabled: Boolean, @JvmField val readOnly: Boolean, @JvmField val modifier: Modifier, @JvmField val changed: Int) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as J.h_2
        (changedArg as Number).toInt()
        // The flags given to InputField come from the stored changed with bit 0 forced on, so 4
        // becomes 5 before l1_2.b.
        val updatedFlags = l1_2.b(changed or 1)
        screen.InputField(value, onValueChange, label, enabled, readOnly, modifier, composer, updatedFlags)
    }
}
