/*
 * Holds the user, text, visibility flags and callbacks of one AccountUiState.Content call and,
 * when invoked with a composer and a flags value, repeats that call with them in the same order.
 */
package app.account.compose

import J.l1_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

import sc.stamp.briralix.data.ErrorData
import sc.stamp.briralix.data.User
import sc.stamp.briralix.template.ui.account.AccountUiState

class AccountScreenContentComposable(@JvmField val screen: AccountUiState, @JvmField val user: User, @JvmField val text: String, @JvmField val textEnabled: Boolean, @JvmField val onTextChange: (String) -> Unit, @JvmField val onUserSubmit: (User, String) -> Unit, @JvmField val onBackClick: () -> Unit, @JvmField val onCloseClick: () -> Unit, @JvmField val showProgress: Boolean, @JvmField val error: ErrorData, @JvmField val onErrorDismiss: () -> Unit, @JvmField val onExtraClick: () -> Unit, @JvmField val extraVisible: Boolean, @JvmField val onFooterClick: () -> Unit, @JvmField val modifier: Modifier, @JvmField val changed: Int, @JvmField val changedExtra: Int) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as J.h_2
        (changedArg as Number).toInt()
        // Two flag words reach Content: changed with its lowest bit set, and changedExtra
        // unchanged. With changed 8 and changedExtra 2, they become l1_2.b(9) and l1_2.b(2).
        val updatedFlags = l1_2.b(changed or 1)
        val updatedExtraFlags = l1_2.b(changedExtra)
        screen.Content(user, text, textEnabled, onTextChange, onUserSubmit, onBackClick, onCloseClick, showProgress, error, onErrorDismiss, onExtraClick, extraVisible, onFooterClick, modifier, composer, updatedFlags, updatedExtraFlags)
    }
}
