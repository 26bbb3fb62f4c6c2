package app.collections

/** Reads from loosely typed maps, such as a web page's message parsed by Gson. */
object MapUtils {
    /** The entry under [key] as text: null when missing or null, else its string form. */
    @JvmStatic
    fun getString(map: Map<*, *>?, key: String): String? = map?.get(key)?.toString()
}
