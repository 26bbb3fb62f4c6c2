package sc.stamp.briralix.template.ui.account

import sc.stamp.briralix.data.User

/**
 * What the account screen shows. Every state keeps the last loaded [user] (null before the first
 * load), so the profile stays on screen while it reloads or an error dialog is up.
 */
sealed class AccountUiState {
    abstract val user: User?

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
}
