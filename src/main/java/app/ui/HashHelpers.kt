package app.ui

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.times

/** Small helpers that compiled code calls by these names. */
object HashHelpers {
    /** [fontSize] scaled by [factor]; its unit ([typeBits], the packed unit bits) stays. */
    @JvmStatic
    fun scaleTextUnit(factor: Float, fontSize: TextUnit, @Suppress("UNUSED_PARAMETER") typeBits: Long): TextUnit =
        factor * fontSize

    /** Appends [value] and the closing [suffix] to [builder] and returns the text: a toString's last step. */
    @JvmStatic
    fun appendLast(builder: StringBuilder, value: Long, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
