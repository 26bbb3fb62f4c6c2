/*
 * Splits text on a fixed delimiter string; getPart returns that delimiter itself for any index.
 */
package app.util

class DelimiterSplitter(val delimiter: String) : Splitter {
    override fun split(string: String): List<String> {
        // The delimiter is matched literally.
        return string.split(delimiter)
    }

    override fun getPart(string: String, index: Int): String? {
        return delimiter
    }

    override fun matches(string: String): Boolean {
        return string == delimiter
    }
}
