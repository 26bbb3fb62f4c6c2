package sc.stamp.briralix.data.base

/**
 * An answer that holds one resource, plus the meta object the endpoint sends beside it (a token
 * after log-in, the referral details of a promotion, …).
 */
data class DataResponse<T, M>(
    val data: Data<T>,
    val meta: M? = null,
)
