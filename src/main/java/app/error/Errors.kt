package app.error

import android.content.Context
import androidx.fragment.app.Fragment
import app.startup.ComposeHelpers
import java.io.IOException
import sc.stamp.briralix.BriralixApiException
import sc.stamp.briralix.data.ErrorData

/**
 * The text to show the user for [error] (see ComposeHelpers.getErrorMessage: the server's title
 * and detail for API errors, fixed texts for check-in and network errors); an unknown (null)
 * error gets the generic text.
 */
fun errorMessage(error: Throwable?, context: Context): String =
    ComposeHelpers.getErrorMessage(error ?: IllegalStateException("unknown error"), context)

/** Receiver form of [errorMessage]. */
fun Throwable?.toErrorMessage(context: Context): String = errorMessage(this, context)

/**
 * True when [error] comes from the network rather than the server's answer: an I/O failure
 * anywhere in its causes, or an API error that the server layer classed as a network error.
 * Screens show a retry for these instead of the message.
 */
fun isNetworkError(error: Throwable?): Boolean =
    generateSequence(error) { it.cause }.any {
        it is IOException ||
            (it is BriralixApiException && it.errorData?.code == ErrorData.ErrorCode.NetworkError)
    }

/** Receiver form of [isNetworkError]. */
@JvmName("isNetworkErrorReceiver")
fun Throwable?.isNetworkError(): Boolean = isNetworkError(this)

/**
 * Shows [error] over [fragment]: an auth error always opens the login dialog and a location
 * error always gets a message; other errors get a dialog only when [showOthers] is true.
 */
fun showError(fragment: Fragment, error: Throwable, showOthers: Boolean) =
    ComposeHelpers.showErrorForFragment(fragment, error, showOthers)
