package A1

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable

/** Text sizes and constraint links as compiled-form code builds them. */
object d_2 {
    /** [value] in scaled pixels. */
    @JvmStatic
    fun A(value: Int): TextUnit = value.sp

    /** Fails for an unspecified size, before compiled code does arithmetic with it. */
    @JvmStatic
    fun p(value: TextUnit) {
        require(!value.isUnspecified) { "Cannot perform operation for Unspecified type." }
    }

    /** A text size of [value] in the unit that [unitType] holds (the type bits of a packed size). */
    @JvmStatic
    fun L(value: Float, unitType: Long): TextUnit = when (unitType) {
        SP_BITS -> TextUnit(value, TextUnitType.Sp)
        EM_BITS -> TextUnit(value, TextUnitType.Em)
        else -> TextUnit.Unspecified
    }

    /**
     * Links [anchorable] to [anchor]. [defaults] marks the arguments left to their default: bit 1
     * the margin (then 0), bit 2 the gone margin (always 0 here).
     */
    @JvmStatic
    fun I(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, defaults: Int) {
        anchorable.linkTo(anchor, if ((defaults and 2) != 0) 0.dp else margin.dp, 0.dp)
    }

    internal const val SP_BITS = 0x1_0000_0000L
    internal const val EM_BITS = 0x2_0000_0000L
}

/**
 * The packed form of this size masked with [mask], as compiled code reads it: the unit type in
 * bits 32-33 ([d_2.L] takes them back) and the value's float bits below.
 */
infix fun TextUnit.and(mask: Long): Long {
    val typeBits = when (type) {
        TextUnitType.Sp -> d_2.SP_BITS
        TextUnitType.Em -> d_2.EM_BITS
        else -> 0L
    }
    val valueBits = if (typeBits == 0L) 0L else value.toRawBits().toLong() and 0xffffffffL
    return (typeBits or valueBits) and mask
}
