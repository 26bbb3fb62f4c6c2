package common

import java.text.NumberFormat
import java.util.Locale

/** See [app.util.Event]. */
typealias Event<T> = app.util.Event<T>

/**
 * An error sent once to a list screen, as [app.ui.state.ErrorState] is to the home screen (a type
 * alias cannot carry the nested [ErrorDetails] that callers name, so this is its own class):
 * [ErrorDetails.error] is what failed and [ErrorDetails.handled] whether the screen already shows
 * it in place.
 */
open class ErrorState(details: ErrorDetails) : app.util.Event<ErrorState.ErrorDetails>(details) {
    data class ErrorDetails(val error: Throwable?, val handled: Boolean)
}

/** This amount with thousands separators ("1,234"); an absent amount reads as 0. */
fun Number?.formatStamp(): String = NumberFormat.getNumberInstance(Locale.JAPAN).format(this ?: 0)
