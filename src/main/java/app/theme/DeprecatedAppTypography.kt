/*
 * Defines an older set of nineteen text styles that all grow from one colored base. baseT1 sets
 * only a color, and baseT1Bold passes it to A_2.a with weight A0.A_2.g0. Every other private style
 * passes baseT1 or baseT1Bold to A_2.a along with a font size, so each one takes its color from
 * the base. The public names are aliases of those private values, and equals, hashCode and
 * toString cover all nineteen.
 */
package app.theme

import v0.A_2
import v0.a
import v0.invoke

class DeprecatedAppTypography() {
    private val baseT1: A_2 = A_2(
        color = h0.c_2.h(0xFF4D4D4D)
    )

    private val baseT1Bold: A_2 = A_2.a(
        baseT1,
        fontWeight = A0.A_2.g0
    )

    /**
     * hero is built from baseT1 with the bold weight stated again, not from baseT1Bold, so a
     * change to baseT1Bold's weight would not reach it.
     */
    private val baseT1B: A_2 = A_2.a(
        baseT1,
        fontSize = A1.d_2.A(24),
        fontWeight = A0.A_2.g0
    )

    private val baseT2: A_2 = A_2.a(
        baseT1,
        fontSize = A1.d_2.A(18)
    )

    private val baseT2_1: A_2 = A_2.a(
        baseT1,
        fontSize = A1.d_2.A(16)
    )

    /**
     * baseT3 and baseT3_1 get the same 14 size, as do baseT4 and baseT5 at 12. Because they are
     * separate values, titleTertiary and bodyPrimary, or bodyTertiary and captionRegular, can be
     * changed independently.
     */
    private val baseT3: A_2 = A_2.a(
        baseT1,
        fontSize = A1.d_2.A(14)
    )

    private val baseT3_1: A_2 = A_2.a(
        baseT1,
        fontSize = A1.d_2.A(14)
    )

    private val baseT3_2: A_2 = A_2.a(
        baseT1,
        fontSize = A1.d_2.A(13)
    )

    private val baseT4: A_2 = A_2.a(
        baseT1,
        fontSize = A1.d_2.A(12)
    )

    private val baseT5: A_2 = A_2.a(
        baseT1,
        fontSize = A1.d_2.A(12)
    )

    private val baseT6: A_2 = A_2.a(
        baseT1,
        fontSize = A1.d_2.A(10)
    )

    // Bold variants of base styles
    private val baseT1B2: A_2 = A_2.a(
        baseT1Bold,
        fontSize = A1.d_2.A(18)
    )
    /**
     * The bold ladder mirrors the regular sizes 18, 16, 14, 14, 13, 12, 12 and 10 but starts from
     * baseT1Bold, so it carries both the base color and the g0 weight.
     */
    private val baseT1B2_1: A_2 = A_2.a(
        baseT1Bold,
        fontSize = A1.d_2.A(16)
    )
    private val baseT1B3: A_2 = A_2.a(
        baseT1Bold,
        fontSize = A1.d_2.A(14)
    )
    private val baseT1B3_1: A_2 = A_2.a(
        baseT1Bold,
        fontSize = A1.d_2.A(14)
    )
    private val baseT1B3_2: A_2 = A_2.a(
        baseT1Bold,
        fontSize = A1.d_2.A(13)
    )
    private val baseT1B4: A_2 = A_2.a(
        baseT1Bold,
        fontSize = A1.d_2.A(12)
    )
    private val baseT1B5: A_2 = A_2.a(
        baseT1Bold,
        fontSize = A1.d_2.A(12)
    )
    private val baseT1B6: A_2 = A_2.a(
        baseT1Bold,
        fontSize = A1.d_2.A(10)
    )

    /**
     * base and baseBold set no font size of their own. hero is the only style at 24, and
     * bottomMenuRegular and bottomMenuBold are the only ones at 10.
     */
    val base = baseT1
    val baseBold = baseT1Bold
    val hero = baseT1B
    val titlePrimary = baseT2
    val titleSecondary = baseT2_1
    val titleTertiary = baseT3
    val bodyPrimary = baseT3_1
    val bodySecondary = baseT3_2
    val bodyTertiary = baseT4
    val captionRegular = baseT5
    val bottomMenuRegular = baseT6

    val titlePrimaryBold = baseT1B2
    val titleSecondaryBold = baseT1B2_1
    val titleTertiaryBold = baseT1B3
    val bodyPrimaryBold = baseT1B3_1
    val bodySecondaryBold = baseT1B3_2
    val bodyTertiaryBold = baseT1B4
    val captionBold = baseT1B5
    val bottomMenuBold = baseT1B6

    /**
     * Checks the nineteen public styles one by one and stops at the first that differs. Since the
     * class takes no arguments, any two instances are built from identical inputs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeprecatedAppTypography) return false
        if (base != other.base) return false
        if (baseBold != other.baseBold) return false
        if (hero != other.hero) return false
        if (titlePrimary != other.titlePrimary) return false
        if (titleSecondary != other.titleSecondary) return false
        if (titleTertiary != other.titleTertiary) return false
        if (bodyPrimary != other.bodyPrimary) return false
        if (bodySecondary != other.bodySecondary) return false
        if (bodyTertiary != other.bodyTertiary) return false
        if (captionRegular != other.captionRegular) return false
        if (bottomMenuRegular != other.bottomMenuRegular) return false
        if (titlePrimaryBold != other.titlePrimaryBold) return false
        if (titleSecondaryBold != other.titleSecondaryBold) return false
        if (titleTertiaryBold != other.titleTertiaryBold) return false
        if (bodyPrimaryBold != other.bodyPrimaryBold) return false
        if (bodySecondaryBold != other.bodySecondaryBold) return false
        if (bodyTertiaryBold != other.bodyTertiaryBold) return false
        if (captionBold != other.captionBold) return false
        if (bottomMenuBold != other.bottomMenuBold) return false
        return true
    }

    /**
     * Mixes the same nineteen styles, in the same order as equals, with factor 31, so equal
     * instances keep equal hashes.
     */
    override fun hashCode(): Int {
        var result = base.hashCode()
        result = 31 * result + baseBold.hashCode()
        result = 31 * result + hero.hashCode()
        result = 31 * result + titlePrimary.hashCode()
        result = 31 * result + titleSecondary.hashCode()
        result = 31 * result + titleTertiary.hashCode()
        result = 31 * result + bodyPrimary.hashCode()
        result = 31 * result + bodySecondary.hashCode()
        result = 31 * result + bodyTertiary.hashCode()
        result = 31 * result + captionRegular.hashCode()
        result = 31 * result + bottomMenuRegular.hashCode()
        result = 31 * result + titlePrimaryBold.hashCode()
        result = 31 * result + titleSecondaryBold.hashCode()
        result = 31 * result + titleTertiaryBold.hashCode()
        result = 31 * result + bodyPrimaryBold.hashCode()
        result = 31 * result + bodySecondaryBold.hashCode()
        result = 31 * result + bodyTertiaryBold.hashCode()
        result = 31 * result + captionBold.hashCode()
        result = 31 * result + bottomMenuBold.hashCode()
        return result
    }

    /**
     * The labels here differ from the property names: the R and B suffixes mark regular and bold,
     * and hero prints as heroB, so match the fields by their order rather than by label.
     */
    override fun toString(): String =
        "DeprecatedBriralixTypography(base=$base, baseBold=$baseBold, heroB=$hero, " +
            "titlePrimaryR=$titlePrimary, titleSecondaryR=$titleSecondary, titleTertiaryR=$titleTertiary, " +
            "bodyPrimaryR=$bodyPrimary, bodySecondaryR=$bodySecondary, bodyTertiaryR=$bodyTertiary, " +
            "captionR=$captionRegular, bottomMenuR=$bottomMenuRegular, titlePrimaryB=$titlePrimaryBold, " +
            "titleSecondaryB=$titleSecondaryBold, titleTertiaryB=$titleTertiaryBold, " +
            "bodyPrimaryB=$bodyPrimaryBold, bodySecondaryB=$bodySecondaryBold, " +
            "bodyTertiaryB=$bodyTertiaryBold, captionB=$captionBold, bottomMenuB=$bottomMenuBold)"
}
