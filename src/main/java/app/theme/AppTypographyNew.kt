/*
 * Builds a type scale from one base size: fourteen heading styles and fourteen body styles, each
 * the base times one of seven factors. Plain names use line-height factor 1.6 and names with a
 * suffix use 1.4. Every style is built by m_2.J and then passed to d together with baseTextStyle,
 * and only ten of the styles are public. Because all styles follow from baseFontSize and fixed
 * arguments, equality, hashing and the text form rest on baseFontSize alone.
 */
package app.theme

import B0.m_2

import J0.l_2

import v0.A_2
import v0.s_2
import v0.d

class AppTypographyNew(
    val baseFontSize: l_2 = A1.d_2.A(16),
) {
    /**
     * This must be declared before every style that reads it, because Kotlin runs property
     * initializers in order; moved below them, it would reach d uninitialized. It sets
     * includeFontPadding = false through s_2 and a line-height style built by G0.f_2.
     */
    private val baseTextStyle = A_2(
        platformStyle = s_2(includeFontPadding = false),
        lineHeightStyle = G0.f_2(0, G0.f_2.a_2.b)
    )

    /**
     * The factors 2, 1.5, 1.125, 1.0, 0.875, 0.75 and 0.625 turn a base of 16 into 32, 24, 18, 16,
     * 14, 12 and 10 for levels 0 to 6.
     */
    private val heading0 = m_2.J(A_2(
        fontSize = baseFontSize * 2f,
        fontWeight = A0.A_2.W,
    ), lineHeightFactor = 1.6f).d(baseTextStyle)
    private val heading0_0 = m_2.J(A_2(
        fontSize = baseFontSize * 2f,
        fontWeight = A0.A_2.W,
    ), lineHeightFactor = 1.4f).d(baseTextStyle)
    private val heading1 = m_2.J(A_2(
        fontSize = baseFontSize * 1.5f,
        fontWeight = A0.A_2.W,
    ), lineHeightFactor = 1.6f).d(baseTextStyle)
    private val heading1_1 = m_2.J(A_2(
        fontSize = baseFontSize * 1.5f,
        fontWeight = A0.A_2.W,
    ), lineHeightFactor = 1.4f).d(baseTextStyle)
    private val heading2 = m_2.J(A_2(
        fontSize = baseFontSize * 1.125f,
        fontWeight = A0.A_2.W,
    ), lineHeightFactor = 1.6f).d(baseTextStyle)
    private val heading2_2 = m_2.J(A_2(
        fontSize = baseFontSize * 1.125f,
        fontWeight = A0.A_2.W,
    ), lineHeightFactor = 1.4f).d(baseTextStyle)
    private val heading3 = m_2.J(A_2(
        fontSize = baseFontSize * 1.0f,
        fontWeight = A0.A_2.W,
    ), lineHeightFactor = 1.6f).d(baseTextStyle)
    private val heading3_3 = m_2.J(A_2(
        fontSize = baseFontSize * 1.0f,
        fontWeight = A0.A_2.W,
    ), lineHeightFactor = 1.4f).d(baseTextStyle)
    private val heading4 = m_2.J(A_2(
        fontSize = baseFontSize * 0.875f,
        fontWeight = A0.A_2.W,
    ), lineHeightFactor = 1.6f).d(baseTextStyle)
    private val heading4_4 = m_2.J(A_2(
        fontSize = baseFontSize * 0.875f,
        fontWeight = A0.A_2.W,
    ), lineHeightFactor = 1.4f).d(baseTextStyle)
    private val heading5 = m_2.J(A_2(
        fontSize = baseFontSize * 0.75f,
        fontWeight = A0.A_2.W,
    ), lineHeightFactor = 1.6f).d(baseTextStyle)
    private val heading5_5 = m_2.J(A_2(
        fontSize = baseFontSize * 0.75f,
        fontWeight = A0.A_2.W,
    ), lineHeightFactor = 1.4f).d(baseTextStyle)
    private val heading6 = m_2.J(A_2(
        fontSize = baseFontSize * 0.625f,
        fontWeight = A0.A_2.W,
    ), lineHeightFactor = 1.6f).d(baseTextStyle)
    private val heading6_6 = m_2.J(A_2(
        fontSize = baseFontSize * 0.625f,
        fontWeight = A0.A_2.W,
    ), lineHeightFactor = 1.4f).d(baseTextStyle)

    /**
     * The body ladder repeats the heading factors and line-height pairs and differs only in weight
     * (A0.A_2.Y instead of A0.A_2.W), so a size change on one ladder must be made on the other to
     * keep them aligned.
     */
    private val body0 = m_2.J(A_2(
        fontSize = baseFontSize * 2f,
        fontWeight = A0.A_2.Y,
    ), lineHeightFactor = 1.6f).d(baseTextStyle)
    private val body0_0 = m_2.J(A_2(
        fontSize = baseFontSize * 2f,
        fontWeight = A0.A_2.Y,
    ), lineHeightFactor = 1.4f).d(baseTextStyle)
    private val body1 = m_2.J(A_2(
        fontSize = baseFontSize * 1.5f,
        fontWeight = A0.A_2.Y,
    ), lineHeightFactor = 1.6f).d(baseTextStyle)
    private val body1_1 = m_2.J(A_2(
        fontSize = baseFontSize * 1.5f,
        fontWeight = A0.A_2.Y,
    ), lineHeightFactor = 1.4f).d(baseTextStyle)
    private val body2 = m_2.J(A_2(
        fontSize = baseFontSize * 1.125f,
        fontWeight = A0.A_2.Y,
    ), lineHeightFactor = 1.6f).d(baseTextStyle)
    private val body2_2 = m_2.J(A_2(
        fontSize = baseFontSize * 1.125f,
        fontWeight = A0.A_2.Y,
    ), lineHeightFactor = 1.4f).d(baseTextStyle)
    private val body3 = m_2.J(A_2(
        fontSize = baseFontSize * 1.0f,
        fontWeight = A0.A_2.Y,
    ), lineHeightFactor = 1.6f).d(baseTextStyle)
    private val body3_3 = m_2.J(A_2(
        fontSize = baseFontSize * 1.0f,
        fontWeight = A0.A_2.Y,
    ), lineHeightFactor = 1.4f).d(baseTextStyle)
    private val body4 = m_2.J(A_2(
        fontSize = baseFontSize * 0.875f,
        fontWeight = A0.A_2.Y,
    ), lineHeightFactor = 1.6f).d(baseTextStyle)
    private val body4_4 = m_2.J(A_2(
        fontSize = baseFontSize * 0.875f,
        fontWeight = A0.A_2.Y,
    ), lineHeightFactor = 1.4f).d(baseTextStyle)
    private val body5 = m_2.J(A_2(
        fontSize = baseFontSize * 0.75f,
        fontWeight = A0.A_2.Y,
    ), lineHeightFactor = 1.6f).d(baseTextStyle)
    private val body5_5 = m_2.J(A_2(
        fontSize = baseFontSize * 0.75f,
        fontWeight = A0.A_2.Y,
    ), lineHeightFactor = 1.4f).d(baseTextStyle)
    private val body6 = m_2.J(A_2(
        fontSize = baseFontSize * 0.625f,
        fontWeight = A0.A_2.Y,
    ), lineHeightFactor = 1.6f).d(baseTextStyle)
    private val body6_6 = m_2.J(A_2(
        fontSize = baseFontSize * 0.625f,
        fontWeight = A0.A_2.Y,
    ), lineHeightFactor = 1.4f).d(baseTextStyle)

    /**
     * Only these ten of the 28 private styles can be reached from outside. The suffix picks the
     * 1.4 version, so h3_3 is the base size at 1.4, while h4 is 0.875 times the base at 1.6.
     */
    val h2: A_2 = heading2
    val h3_3: A_2 = heading3_3
    val h4: A_2 = heading4
    val h4_4: A_2 = heading4_4
    val h5: A_2 = heading5
    val t1_1: A_2 = body1_1
    val t2: A_2 = body2
    val t2_2: A_2 = body2_2
    val t4: A_2 = body4
    val t5: A_2 = body5

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppTypographyNew) return false
        if (baseFontSize != other.baseFontSize) return false
        return true
    }

    override fun hashCode(): Int = baseFontSize.hashCode()

    override fun toString(): String = "BriralixTypographyNew(baseFontSize=$baseFontSize)"
}
