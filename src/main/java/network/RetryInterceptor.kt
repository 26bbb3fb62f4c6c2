package network

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Sends a request again when the connection fails or the server answers 502/503/504, up to
 * [maxRetries] more times with a short growing pause. Only idempotent methods (GET, HEAD, PUT,
 * DELETE) are repeated, so a log-in or a coupon use is never sent twice.
 */
class RetryInterceptor(private val maxRetries: Int = 2, private val backoffMillis: Long = 300) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val retryable = request.method in setOf("GET", "HEAD", "PUT", "DELETE")
        var attempt = 0
        while (true) {
            try {
                val response = chain.proceed(request)
                if (!retryable || attempt >= maxRetries || response.code !in RETRY_CODES) return response
                response.close()
            } catch (e: IOException) {
                if (!retryable || attempt >= maxRetries || chain.call().isCanceled()) throw e
            }
            attempt++
            Thread.sleep(backoffMillis * attempt)
        }
    }

    private companion object {
        val RETRY_CODES = setOf(502, 503, 504)
    }
}
