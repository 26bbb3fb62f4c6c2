package format

import java.text.NumberFormat
import java.util.Locale

/**
 * How the card screens write a member code under its barcode: in blocks of four characters, so a
 * long number can be read out (blank codes stay as they are).
 */
object BarcodeFormatter {
    @JvmStatic
    fun format(code: String?): String {
        val trimmed = code?.trim().orEmpty()
        if (trimmed.isEmpty()) return code.orEmpty()
        return trimmed.chunked(4).joinToString(" ")
    }
}

/** A rank-up quantity (points, yen, visits) with thousands separators; null reads "-". */
fun Int?.currentRankQuantity(): String =
    this?.let { NumberFormat.getNumberInstance(Locale.JAPAN).format(it) } ?: "-"
