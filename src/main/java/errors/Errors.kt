/*
 * Forwards the app's error helpers under the names and packages that callers use. The four message
 * functions all call app.error.errorMessage, and isNetworkError calls app.error.isNetworkError.
 * The two objects pass their arguments unchanged to app.error.showError.
 */
package errors

import android.content.Context
import androidx.fragment.app.Fragment

/** See [app.error.errorMessage]. */
fun getErrorMessage(error: Throwable?, context: Context): String = app.error.errorMessage(error, context)

/** See [app.error.errorMessage]. */
fun Throwable?.errorMessage(context: Context): String = app.error.errorMessage(this, context)

/** See [app.error.errorMessage]. */
fun Throwable?.localizedMessage(context: Context): String = app.error.errorMessage(this, context)

/** See [app.error.errorMessage]. */
fun Throwable?.templatedMessage(context: Context): String = app.error.errorMessage(this, context)

/** See [app.error.isNetworkError]. */
fun Throwable?.isNetworkError(): Boolean = app.error.isNetworkError(this)

/** Error dialogs (see [app.error.showError]). */
object ErrorDisplay {
    // JvmStatic lets Java call ErrorDisplay.show directly, without the object's INSTANCE.
    @JvmStatic
    fun show(fragment: Fragment, error: Throwable, showOthers: Boolean) = app.error.showError(fragment, error, showOthers)
}

/** Error dialogs (see [app.error.showError]). */
object Errors {
    /**
     * The same forwarding as ErrorDisplay.show, under the name Errors.handle.
     */
    @JvmStatic
    fun handle(fragment: Fragment, error: Throwable, showOthers: Boolean) = app.error.showError(fragment, error, showOthers)
}
