package sc.stamp.briralix.data.base

/**
 * One resource of the API's JSON:API-style answers: its id, the link it opens and its attributes.
 * The no-argument form exists for Gson, which fills the fields from the answer.
 */
data class Data<T>(
    val id: String = "",
    val link: String = "",
    @Suppress("UNCHECKED_CAST") val attributes: T = null as T,
)
