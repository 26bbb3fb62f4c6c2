/*
 * Builds eight text styles from constants and exposes them, along with a longer list of role names
 * that point at those eight or at copies of them. Four private templates each pass a size and
 * weight to A_2, then a line-height factor to m_2.J, then 0.02f to m_2.I. The public plain styles
 * are those templates, and each bold style is m_2.i applied to its plain one. Equality and hashing
 * look only at the eight base styles, because every role is either one of them or built from one.
 */
package app.theme

import B0.m_2

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import v0.A_2

class AppTypography() {
    /**
     * The four templates vary only in size (16, 14, 14 and 12) and line-height factor; secondary
     * and tertiary share the 14 size and differ only by 1.4 against 1.6.
     */
    private val primaryTemplate = m_2.I(m_2.J(
        A_2(
            fontSize = A1.d_2.A(16),
            fontWeight = A0.A_2.W,
        ),
        lineHeightFactor = 1.4f
    ), 0.02f)

    private val secondaryTemplate = m_2.I(m_2.J(
        A_2(
            fontSize = A1.d_2.A(14),
            fontWeight = A0.A_2.W,
        ),
        lineHeightFactor = 1.4f
    ), 0.02f)

    private val tertiaryTemplate = m_2.I(m_2.J(
        A_2(
            fontSize = A1.d_2.A(14),
            fontWeight = A0.A_2.W,
        ),
        lineHeightFactor = 1.6f
    ), 0.02f)

    private val quaternaryTemplate = m_2.I(m_2.J(
        A_2(
            fontSize = A1.d_2.A(12),
            fontWeight = A0.A_2.W,
        ),
        lineHeightFactor = 1.4f
    ), 0.02f)

    val primary: A_2 = primaryTemplate
    val primaryBold: A_2 = m_2.i(primary)
    val secondary: A_2 = secondaryTemplate
    val secondaryBold: A_2 = m_2.i(secondary)
    val tertiary: A_2 = tertiaryTemplate
    val tertiaryBold: A_2 = m_2.i(tertiary)
    val quaternary: A_2 = quaternaryTemplate
    val quaternaryBold: A_2 = m_2.i(quaternary)

    /**
     * The roles that the screens read, each one of the eight styles above: running text is the
     * 16sp primary style, labels the 14sp one, small print the 12sp one, buttons and emphasised
     * values the bold primary style; titles and headings are the bold style at larger sizes.
     */
    val body: A_2 = primary
    val bodyStyle: A_2 = primary
    val textStyle: A_2 = primary
    val base: A_2 = primary
    val label: A_2 = secondary
    val labelStyle: A_2 = secondary
    val normal2: A_2 = secondary
    /**
     * This is the only role whose weight differs from its base style; as a copy of secondary it
     * keeps the 14 size and every other setting of secondary.
     */
    val light2: A_2 = secondary.copy(fontWeight = FontWeight.Light)
    val caption: A_2 = quaternary
    val button: A_2 = primaryBold
    val buttonStyle: A_2 = primaryBold
    val primaryButton: A_2 = primaryBold
    val secondaryButton: A_2 = secondaryBold
    val emphasis: A_2 = primaryBold
    val valueTextStyle: A_2 = primaryBold
    /**
     * The line height is given again with the size so that it keeps the 1.4 ratio: 18 × 1.4 = 25.2
     * here and 24 × 1.4 = 33.6 for heading1. Without it, the copy would keep whatever line height
     * primaryBold has.
     */
    val title: A_2 = primaryBold.copy(fontSize = 18.sp, lineHeight = (18 * 1.4f).sp)
    val heading1: A_2 = primaryBold.copy(fontSize = 24.sp, lineHeight = (24 * 1.4f).sp)
    /**
     * This is the same object as title, so any change to title also changes heading2.
     */
    val heading2: A_2 = title

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppTypography) return false
        if (primary != other.primary) return false
        if (primaryBold != other.primaryBold) return false
        if (secondary != other.secondary) return false
        if (secondaryBold != other.secondaryBold) return false
        if (tertiary != other.tertiary) return false
        if (tertiaryBold != other.tertiaryBold) return false
        if (quaternary != other.quaternary) return false
        if (quaternaryBold != other.quaternaryBold) return false
        return true
    }

    /**
     * Folds the same eight styles as equals with the factor 31, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = primary.hashCode()
        result = 31 * result + primaryBold.hashCode()
        result = 31 * result + secondary.hashCode()
        result = 31 * result + secondaryBold.hashCode()
        result = 31 * result + tertiary.hashCode()
        result = 31 * result + tertiaryBold.hashCode()
        result = 31 * result + quaternary.hashCode()
        result = 31 * result + quaternaryBold.hashCode()
        return result
    }

    override fun toString(): String =
        "BriralixTypography(primary=$primary, primaryBold=$primaryBold, secondary=$secondary, " +
            "secondaryBold=$secondaryBold, tertiary=$tertiary, tertiaryBold=$tertiaryBold, " +
            "quaternary=$quaternary, quaternaryBold=$quaternaryBold)"
}
