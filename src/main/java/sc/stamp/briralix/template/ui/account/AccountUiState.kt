package sc.stamp.briralix.template.ui.account

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.account.compose.AccountScreenContentComposable
import app.compose.composeRestartable
import sc.stamp.briralix.data.ErrorData
import sc.stamp.briralix.data.User

/**
 * What the account screen shows. Every state keeps the last loaded [user] (null before the first
 * load), so the profile stays on screen while it reloads or an error dialog is up.
 */
sealed class AccountUiState : UserAccountScreen.State {
    abstract override val user: User?

    /** The profile is being (re)loaded; the pull-refresh spinner is up. */
    data class Loading(override val user: User? = null) : AccountUiState()

    /** The profile as last loaded. */
    data class Loaded(override val user: User?) : AccountUiState()

    /** Loading or logging out failed with [error]. */
    data class Error(override val user: User?, val error: Throwable) : AccountUiState()

    /** The member has logged out; the app starts again as a guest. */
    object LoggedOut : AccountUiState() {
        override val user: User? = null
    }

    /** [Page] in compiled form; recomposition runs it again through [AccountScreenContentComposable]. */
    fun Content(
        user: User,
        text: String,
        textEnabled: Boolean,
        onTextChange: (String) -> Unit,
        onUserSubmit: (User, String) -> Unit,
        onBackClick: () -> Unit,
        onCloseClick: () -> Unit,
        showProgress: Boolean,
        error: ErrorData,
        onErrorDismiss: () -> Unit,
        onExtraClick: () -> Unit,
        extraVisible: Boolean,
        onFooterClick: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) = composeRestartable(
        composer, 0x4a1c03,
        AccountScreenContentComposable(this, user, text, textEnabled, onTextChange, onUserSubmit, onBackClick, onCloseClick, showProgress, error, onErrorDismiss, onExtraClick, extraVisible, onFooterClick, modifier, changed, changed1),
    ) { Page(user, text, textEnabled, onTextChange, onUserSubmit, onBackClick, onCloseClick, showProgress, error, onErrorDismiss, onExtraClick, extraVisible, onFooterClick, modifier) }
}
