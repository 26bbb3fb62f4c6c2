package app.util

/**
 * Implemented by a literal splitter and a regex splitter; getPart yields delimiter text, not a
 * split piece.
 */
interface Splitter {
    /**
     * Splits the given [string] to a list of substrings.
     */
    fun split(string: String): List<String>

    /**
     * Returns the [index]-th delimiter of [string], or null if there is none.
     */
    fun getPart(string: String, index: Int): String?

    /**
     * Returns true if the given [string] exactly matches to the delimiter string.
     */
    fun matches(string: String): Boolean
}
