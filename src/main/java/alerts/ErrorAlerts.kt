/*
 * Static entry for Java callers that passes the fragment, error and flag unchanged to
 * app.error.showError.
 */
package alerts

import androidx.fragment.app.Fragment

/** Error dialogs (see [app.error.showError]). */
object ErrorAlerts {
    @JvmStatic
    fun showError(fragment: Fragment, error: Throwable, showOthers: Boolean) = app.error.showError(fragment, error, showOthers)
}
