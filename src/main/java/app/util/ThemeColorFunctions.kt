package app.util

import android.content.Context

/**
 * Free-function forms of [ThemeColors] that the screens call directly; each is the same lookup,
 * kept under the name the callers use.
 */
fun primaryColor(context: Context): Int = ThemeColors.primaryColor(context)

/** See [ThemeColors.primaryColor]. */
fun loadPrimaryColor(context: Context): Int = ThemeColors.primaryColor(context)

/** See [ThemeColors.accentColor]. */
fun loadAccentColor(context: Context): Int = ThemeColors.accentColor(context)

/** See [ThemeColors.textColor]. */
fun loadTextColor(context: Context): Int = ThemeColors.textColor(context)

/** The three brand colours as the HTML text renderer reads them. */
object ThemeColorUtils {
    @JvmStatic
    fun primaryColor(context: Context): Int = ThemeColors.primaryColor(context)

    @JvmStatic
    fun secondaryColor(context: Context): Int = ThemeColors.secondaryColor(context)

    @JvmStatic
    fun accentColor(context: Context): Int = ThemeColors.accentColor(context)
}
