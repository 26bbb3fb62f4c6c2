package app.ui

import androidx.compose.runtime.Composable

/**
 * The error screen of a list whose button reloads it through a navigator; its callers use
 * [components.ErrorScreen], the fuller one.
 */
object ErrorScreen {
    /** [components.ErrorScreen] with [message]; the button runs [navigator] (the list's reload). */
    @Composable
    fun Content(isNetworkError: Boolean, message: String, navigator: () -> Unit) =
        components.ErrorScreen.Content(isNetworkError = isNetworkError, message = message, onClickButton = navigator)
}
