package app.util

import android.os.Bundle

/**
 * Reads integer manifest meta-data: `IntMetaData[bundle, key]`. The manifest stores a number as an
 * Int, or as a String when it was written with quotes or too long for an Int, so both are accepted.
 */
object IntMetaData {
    /** The integer under [key], or null when it is missing or not a number. */
    operator fun get(bundle: Bundle, key: String): Int? =
        when (val value = bundle.get(key)) {
            is Int -> value
            is Number -> value.toInt()
            is String -> value.trim().toIntOrNull()
            else -> null
        }
}
