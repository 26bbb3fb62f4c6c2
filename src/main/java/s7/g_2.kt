package s7

import kotlinx.coroutines.CancellableContinuation

/** A cancellable continuation. */
typealias g_2<T> = CancellableContinuation<T>

/** Cancels the continuation with [cause]; true when it was still active. */
fun CancellableContinuation<*>.s(cause: Throwable?): Boolean = cancel(cause)
