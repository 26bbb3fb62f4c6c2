package async

/** The outcome of an asynchronous step: its result when [isSuccessful], else its [exception] (if any). */
interface Payload {
    val isSuccessful: Boolean
    val result: Any?
    val exception: Exception?
}

/** Completes a pending step with a result or an exception. */
interface PayloadHandler {
    fun setResult(result: Any?)
    fun setException(exception: Exception)
}

/** Hands a finished [Payload] on to whoever waits for it. */
fun interface PayloadDispatcher {
    fun dispatchPayload(payload: Payload): Any?
}
