package sc.stamp.briralix.data.base

import sc.stamp.briralix.data.ErrorData

/** The body of an error answer; [data] is what the app shows (see ErrorData). */
data class ErrorResponse(val data: ErrorData?)
