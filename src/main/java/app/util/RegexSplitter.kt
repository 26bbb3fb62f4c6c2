/*
 * Splitter driven by a regex; getPart gives the text of the index-th match, or null past the last
 * one.
 */
package app.util

class RegexSplitter(val regex: Regex) : Splitter {
    override fun split(string: String): List<String> {
        return regex.split(string)
    }

    override fun getPart(string: String, index: Int): String? {
        return regex.findAll(string).elementAtOrNull(index)?.value
    }

    override fun matches(string: String): Boolean {
        return false
    }
}
