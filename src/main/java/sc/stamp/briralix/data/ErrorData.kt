package sc.stamp.briralix.data

import com.google.gson.annotations.SerializedName

/**
 * What an API error says to the user: a code, a detail message and a title. The server sends it as
 * the body of an error answer ({"data": {"code", "title", "detail"}}); app code also builds one
 * from a local message (`ErrorData(null, message, null, null)`), which sets only the detail.
 */
data class ErrorData(
    @SerializedName("code") val errorCode: ErrorCode?,
    @SerializedName("detail") val message: String?,
    @SerializedName("title") val title: String?,
    val meta: Map<String, Any?>?,
) {
    val code: ErrorCode? get() = errorCode
    val detail: String? get() = message

    /** True when the error asks the user to log in again. */
    val isAuth: Boolean get() = errorCode == ErrorCode.Unauthorized

    /** True when the error is about the user's location (e.g. too far from the shop to check in). */
    val isLocation: Boolean get() = errorCode == ErrorCode.LocationError

    /**
     * The first three are the codes that ComposeHelpers.getErrorMessage explains with a text of its
     * own (see BriralixApiException.WhenMappings); Unauthorized is told by [isAuth].
     */
    enum class ErrorCode {
        NetworkError,
        ServerError,
        Maintenance,
        Unauthorized,
        NotFound,
        ValidationError,
        LocationError,
    }

    companion object {
        @JvmField
        val EMPTY = ErrorData(null, null, null, null)
    }
}
