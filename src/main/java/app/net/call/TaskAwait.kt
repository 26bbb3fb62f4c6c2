/*
 * Suspending await for a g_2 task. A task that already reports l() is settled at once by throwing
 * its exception, throwing CancellationException when k() holds, or returning i(). Otherwise a
 * CallContinuation is registered through c(a_2.x, ...) to resume the coroutine later.
 */
package app.net.call

import i4.l
import i4.k
import i4.i
import i4.h
import i4.c
import C7.a_2
import i4.c_2
import i4.g_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import s7.h_2

@Suppress("UNCHECKED_CAST")
suspend fun<T> g_2<T>.await(): T {
    return if(this.l()) {
        val error = this.h()
        if(error != null) {
            throw error
        } else {
            if(this.k()) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                i()
            }
        }
    } else {
        // The unchecked casts let one Any?-typed CallContinuation serve a task of any T.
        suspendCancellableCoroutine { cont: h_2<T> ->
            val callback = CallContinuation(cont as h_2<Any?>)
            c(a_2.x, callback as c_2<T>)
        }
    }
}
