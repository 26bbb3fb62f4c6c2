/*
 * Turns a Retrofit response into its body, or throws a BriralixApiException carrying the server's
 * error data.
 */
package app.util

import app.network.JsonClientHolder
import com.google.gson.JsonParseException
import retrofit2.Response
import sc.stamp.briralix.BriralixApiException
import sc.stamp.briralix.data.ErrorData
import sc.stamp.briralix.data.base.ErrorResponse

fun <T> Response<T>.getOrThrow(): T {
    val state = raw()

    if (state.isSuccessful) {
        return body() as T
    }

    try {
        // An absent or empty error body yields ErrorData.EMPTY. The error body stream can be read
        // only once.
        val errorData = errorBody()?.string()?.takeIf(String::isNotEmpty)?.let {
            val errorResponse = JsonClientHolder.getInstance().gson.fromJson(it, ErrorResponse::class.java)
            errorResponse.data
        } ?: ErrorData.EMPTY

        throw BriralixApiException(errorData)
    } catch (e: JsonParseException) {
        val errorData = ErrorData.EMPTY.copy(
            message = state.message,
            errorCode = ErrorData.ErrorCode.NetworkError,
        )

        throw BriralixApiException(errorData)
    }
}
