/*
 * Holds the app's colors for one context: fixed greys from hex literals and three text colors.
 * Outside inspection mode, those three are read from the context through ThemeColors once, when
 * the object is built.
 */
package app.theme

import android.content.Context

import app.util.ThemeColors

import Z.r_2
import Z.e

data class ColorTheme(
    val context: Context,
    val isInspectionMode: Boolean,
) {
    val white = r_2.e
    val dimGrey = h0.c_2.h(0xFF4D4D4D)
    val lightGrey = h0.c_2.h(0xFFB3B3B3)
    val silverGrey = h0.c_2.h(0xFFA0A0A0)
    val darkGrey = h0.c_2.h(0xFF333333)
    val grey = h0.c_2.h(0xFF969696)
    val paleGrey = h0.c_2.h(0xFFCBCBCB)
    val lighterGrey = h0.c_2.h(0xFFE7E7E7)
    val lightestGrey = h0.c_2.h(0xFFF2F2F2)

    // Fixed colors in inspection mode, colors taken from the context otherwise
    val textColorOnWhiteBackground = if (isInspectionMode) {
        darkGrey
    } else {
        h0.c_2.f(ThemeColors.textColorOnWhiteBackground(context))
    }
    val textColorOnDarkBackground = if (isInspectionMode) {
        h0.c_2.h(0xFFF44336)
    } else {
        h0.c_2.f(ThemeColors.textColorOnDarkBackground(context))
    }
    val accentTextColorOnWhiteBackground = if (isInspectionMode) {
        h0.c_2.h(0xFF333333)
    } else {
        h0.c_2.f(ThemeColors.accentTextColorOnWhiteBackground(context))
    }

    /**
     * As this is a data class, equality and hashing use only context and isInspectionMode, never
     * the colors, and this text form lists just those two.
     */
    override fun toString(): String =
        "BriralixColorTheme(context=$context, isInspectionMode=$isInspectionMode)"
}
