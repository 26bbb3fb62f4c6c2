package support

/** String building for messages, as compiled string templates call it from Java. */
object HashFormats {
    /** Joins the five parts of a message such as "Wanted item at 3 but there are only 2 items". */
    @JvmStatic
    fun concat(a: String, b: Int, c: String, d: Int, e: String): String = "$a$b$c$d$e"
}
