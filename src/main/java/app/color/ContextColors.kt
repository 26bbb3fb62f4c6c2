package app.color

import android.content.Context
import app.util.ThemeColors

/**
 * Colours for the dark-theme variants of the retry and progress blocks: the accent, the
 * background and the high-contrast text colour ("neutral high") of the context's theme.
 */
object ContextColors {
    @JvmStatic
    fun accent(context: Context): Int = ThemeColors.accentColor(context)

    @JvmStatic
    fun background(context: Context): Int = ThemeColors.backgroundColor(context)

    @JvmStatic
    fun neutralHigh(context: Context): Int = ThemeColors.contentColor(context)
}
