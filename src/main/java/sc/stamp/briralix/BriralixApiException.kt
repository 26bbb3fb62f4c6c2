package sc.stamp.briralix

import sc.stamp.briralix.data.ErrorData

/**
 * Thrown by the repositories when the API answers with an error; [errorData] is the parsed body
 * (Java callers read it as a field).
 */
class BriralixApiException(@JvmField val errorData: ErrorData?) :
    Exception(errorData?.title ?: errorData?.detail) {

    /** The ErrorCode → message-case table that Java callers switch on (cases 1, 2, 3; 0 = none). */
    object WhenMappings {
        @JvmField
        val `$SwitchMap$sc$stamp$briralix$data$ErrorData$ErrorCode`: IntArray =
            IntArray(ErrorData.ErrorCode.entries.size).also {
                it[ErrorData.ErrorCode.NetworkError.ordinal] = 1
                it[ErrorData.ErrorCode.ServerError.ordinal] = 2
                it[ErrorData.ErrorCode.Maintenance.ordinal] = 3
            }
    }
}
