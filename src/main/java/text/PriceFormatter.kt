package text

/** Builds price texts of the product cards ("1,200" + " " + "yen" + " (tax incl.)"). */
object PriceFormatter {
    /** [text] followed by [suffix]; a missing part counts as empty. */
    @JvmStatic
    fun appendSuffix(text: String?, suffix: String?): String = text.orEmpty() + suffix.orEmpty()

    /** A builder that starts with [text], for appending further parts. */
    @JvmStatic
    fun newBuilder(text: String?): StringBuilder = StringBuilder(text.orEmpty())
}
