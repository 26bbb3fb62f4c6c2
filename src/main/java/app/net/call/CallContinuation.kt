/*
 * Resumes one suspended coroutine from completion callbacks: c and b handle the outcome of a call,
 * and g handles a finished task. Each callback resumes the stored continuation with either a value
 * or an exception.
 */
package app.net.call

import s7.s
import i4.k
import i4.i
import i4.h
import m8.j
import m8.e
import m8.c
import m8.b
import m8.a
import m8.b_2
import m8.d_2
import m8.k_2
import m8.u_2
import retrofit2.HttpException
import s7.g_2
import s7.h_2
import i4.c_2
import kotlin.KotlinNullPointerException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class CallContinuation(
    continuation: h_2<Any?>
) : c_2<Any?>, d_2<Any?> {

    private val continuation: g_2<Any?> = continuation

    override fun c(call: b_2<Any?>, response: u_2<Any?>) {
        if(response.a.c()) {
            val body = response.b
            if(body == null) {
                // The k_2 tag is looked up only to name the method in the error message. If the
                // tag is missing, the KotlinNullPointerException is thrown out of c itself and the
                // coroutine is not resumed.
                val invocation = k_2::class.java.cast(call.j().e[k_2::class.java])
                    ?: throw KotlinNullPointerException()
                val method = invocation.a
                val e = KotlinNullPointerException(
                    "Response from ${method.declaringClass.name}.${method.name} " +
                            "was null but response body type was declared as non-null"
                )
                continuation.resumeWithException(e)
            } else {
                continuation.resume(body)
            }
        } else {
            // When a.c() is false the coroutine fails with an HttpException that wraps the whole
            // response, and the body is never read.
            continuation.resumeWithException(HttpException(response))
        }
    }

    override fun b(call: b_2<Any?>, e: Throwable) {
        continuation.resumeWithException(e)
    }

    override fun g(task: i4.g_2<Any?>) {
        // The exception is checked before k(), so a task that has an exception and also reports
        // k() resumes with the exception; k() leads to continuation.s(null) only when there is no
        // exception.
        val e = task.h()
        if (e != null) {
            continuation.resumeWithException(e)
        } else {
            if (task.k()) {
                continuation.s(null)
            } else {
                continuation.resume(task.i())
            }
        }
    }
}
