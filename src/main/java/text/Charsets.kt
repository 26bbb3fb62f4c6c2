package text

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/** The standard charsets, as the merged Java callbacks name them. */
object Charsets {
    @JvmField
    val UTF_8: Charset = StandardCharsets.UTF_8
}
