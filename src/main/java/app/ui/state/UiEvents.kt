package app.ui.state

/** See [app.util.Event]. */
typealias Event<T> = app.util.Event<T>

/**
 * An error sent once to the screen: [ErrorDetails.error] is what failed (null clears the error)
 * and [ErrorDetails.handled] tells whether the screen already shows it in place (for example as
 * an empty state), so a dialog is only needed when it is false.
 */
open class ErrorState(details: ErrorDetails) : app.util.Event<ErrorState.ErrorDetails>(details) {
    data class ErrorDetails(val error: Throwable?, val handled: Boolean) {
        /** True when no dialog is needed: the screen already shows the error in place. */
        val hideDialog: Boolean get() = handled
    }
}
