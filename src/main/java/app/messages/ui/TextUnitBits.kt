package app.messages.ui

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * The bits of a text size's packed form under [mask], as compiled code reads its unit
 * (`and 0xff00000000`): the unit sits above the 32 value bits, 1 for sp and 2 for em.
 */
internal infix fun TextUnit.and(mask: Long): Long {
    val unit = when (type) {
        TextUnitType.Sp -> 1L
        TextUnitType.Em -> 2L
        else -> 0L
    }
    return ((unit shl 32) or java.lang.Float.floatToRawIntBits(if (unit == 0L) 0f else value).toLong().and(0xffffffffL)) and mask
}

/** [TextUnit.and] with the mask written first, as `0xff00000000L and fontSize`. */
internal infix fun Long.and(size: TextUnit): Long = size and this
