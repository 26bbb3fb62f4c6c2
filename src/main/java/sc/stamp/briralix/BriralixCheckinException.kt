package sc.stamp.briralix

/** A check-in at a shop failed; the user is shown the check-in error text. */
class BriralixCheckinException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
