package colors

import android.content.Context
import app.util.ThemeColors

/** See [ThemeColors.primaryColor]. */
fun primaryColor(context: Context): Int = ThemeColors.primaryColor(context)

/** See [ThemeColors.accentColor]. */
fun accentColor(context: Context): Int = ThemeColors.accentColor(context)

/** See [ThemeColors.textColor]. */
fun textColor(context: Context): Int = ThemeColors.textColor(context)
