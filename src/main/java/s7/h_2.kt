package s7

/**
 * A cancellable continuation, as a suspending call resumes it from callbacks. The library's
 * implementation class is its own; callers get one from `suspendCancellableCoroutine`.
 */
typealias h_2<T> = kotlinx.coroutines.CancellableContinuation<T>
