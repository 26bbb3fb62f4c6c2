package theme

import android.content.Context
import app.util.ThemeColors

/** See [ThemeColors.primaryColor]. */
fun primaryColor(context: Context): Int = ThemeColors.primaryColor(context)

/** See [ThemeColors.textColor]. */
fun textColor(context: Context): Int = ThemeColors.textColor(context)

/** See [ThemeColors.backgroundColor]. */
fun backgroundColor(context: Context): Int = ThemeColors.backgroundColor(context)
