package util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import app.util.ThemeColors

/** The brand colour (see [ThemeColors.primaryColor]). */
fun primaryColor(context: Context): Int = ThemeColors.primaryColor(context)

/** Receiver form of [primaryColor]. */
@JvmName("primaryColorOfReceiver")
fun Context.primaryColor(): Int = ThemeColors.primaryColor(this)

/** Same as [primaryColor]; the name some screens use for the brand colour. */
fun mainColor(context: Context): Int = ThemeColors.primaryColor(context)

/** Same as [primaryColor]; the theme colour of progress indicators. */
fun getThemeColor(context: Context): Int = ThemeColors.primaryColor(context)

/** See [ThemeColors.secondaryColor]. */
fun secondaryColor(context: Context): Int = ThemeColors.secondaryColor(context)

/** See [ThemeColors.accentColor]. */
fun accentColor(context: Context): Int = ThemeColors.accentColor(context)

/** See [ThemeColors.textColor]. */
fun textColor(context: Context): Int = ThemeColors.textColor(context)

/** See [ThemeColors.primaryColor]. */
fun primaryColorOf(context: Context): Int = ThemeColors.primaryColor(context)

/** See [ThemeColors.accentColor]. */
fun accentColorOf(context: Context): Int = ThemeColors.accentColor(context)

/** See [ThemeColors.textColor]. */
fun textColorOf(context: Context): Int = ThemeColors.textColor(context)

/** The three brand colours under the names the message list uses. */
object ContextColors {
    @JvmStatic
    fun primaryColor(context: Context): Int = ThemeColors.primaryColor(context)

    @JvmStatic
    fun secondaryColor(context: Context): Int = ThemeColors.secondaryColor(context)

    @JvmStatic
    fun tertiaryColor(context: Context): Int = ThemeColors.tertiaryColor(context)
}

/** Brand colours and the app's package info, as the others menu reads them. */
object ContextUtils {
    @JvmStatic
    fun getMainColor(context: Context): Int = ThemeColors.primaryColor(context)

    @JvmStatic
    fun getSubColor(context: Context): Int = ThemeColors.secondaryColor(context)

    @JvmStatic
    fun getAccentColor(context: Context): Int = ThemeColors.accentColor(context)

    /** This app's package info (for its version name), or null when the system can't give it. */
    @JvmStatic
    fun getPackageInfo(context: Context): PackageInfo? = try {
        if (Build.VERSION.SDK_INT >= 33) {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName, 0)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
