package app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/**
 * The app's brand and text colours, read from the context's theme so that every screen (views and
 * Compose alike) follows one palette; a theme that lacks an attribute falls back to the fixed
 * colour that the screens use in previews.
 *
 * The browser openers live here too because the home screen's callers take them from this object.
 */
object ThemeColors {
    private const val DEFAULT_PRIMARY = 0xFFF44336.toInt()
    private const val DEFAULT_TEXT = 0xFF333333.toInt()
    private const val DEFAULT_SUB_TEXT = 0xFF969696.toInt()
    private const val DEFAULT_BACKGROUND = 0xFFF2F2F2.toInt()

    /**
     * The colour that the theme attribute [attrId] gives, or [default] when the theme has no such
     * attribute; an attribute that points at a colour resource (or selector) is resolved through
     * it.
     */
    @JvmStatic
    @JvmOverloads
    @ColorInt
    fun resolveColor(context: Context, @AttrRes attrId: Int, @ColorInt default: Int = DEFAULT_PRIMARY): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attrId, value, true)) return default
        return when {
            value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT -> value.data
            value.resourceId != 0 -> runCatching { ContextCompat.getColor(context, value.resourceId) }.getOrDefault(default)
            else -> default
        }
    }

    /** Main brand colour (the theme's colorPrimary). */
    @JvmStatic
    fun primaryColor(context: Context): Int =
        resolveColor(context, androidx.appcompat.R.attr.colorPrimary, DEFAULT_PRIMARY)

    /** Second brand colour (the theme's colorSecondary, else colorAccent). */
    @JvmStatic
    fun secondaryColor(context: Context): Int =
        resolveColor(context, com.google.android.material.R.attr.colorSecondary, accentColor(context))

    /** Accent colour for highlights, badges and selected states (colorAccent). */
    @JvmStatic
    fun accentColor(context: Context): Int =
        resolveColor(context, androidx.appcompat.R.attr.colorAccent, DEFAULT_PRIMARY)

    /** Third brand colour: the dark variant of the primary colour. */
    @JvmStatic
    fun tertiaryColor(context: Context): Int =
        resolveColor(context, androidx.appcompat.R.attr.colorPrimaryDark, primaryColor(context))

    /** Base colour of brand surfaces such as headers and buttons; the same as [primaryColor]. */
    @JvmStatic
    fun baseColor(context: Context): Int = primaryColor(context)

    /** Main text colour on light backgrounds. */
    @JvmStatic
    fun textColor(context: Context): Int =
        resolveColor(context, android.R.attr.textColorPrimary, DEFAULT_TEXT)

    /** Text colour for secondary lines (dates, captions). */
    @JvmStatic
    fun secondaryTextColor(context: Context): Int =
        resolveColor(context, android.R.attr.textColorSecondary, DEFAULT_SUB_TEXT)

    /** Window background colour of the theme. */
    @JvmStatic
    fun backgroundColor(context: Context): Int =
        resolveColor(context, android.R.attr.colorBackground, DEFAULT_BACKGROUND)

    /** Colour of cards and sheets. */
    @JvmStatic
    fun surfaceColor(context: Context): Int =
        resolveColor(context, com.google.android.material.R.attr.colorSurface, Color.WHITE)

    /** Colour of content (text, icons) drawn on surfaces. */
    @JvmStatic
    fun contentColor(context: Context): Int =
        resolveColor(context, com.google.android.material.R.attr.colorOnSurface, DEFAULT_TEXT)

    /** Colour of error texts and borders. */
    @JvmStatic
    fun errorColor(context: Context): Int =
        resolveColor(context, com.google.android.material.R.attr.colorError, 0xFFB00020.toInt())

    /** Tint of the bottom-navigation and toolbar icons. */
    @JvmStatic
    fun iconColor(context: Context): Int =
        resolveColor(context, androidx.appcompat.R.attr.colorControlNormal, DEFAULT_SUB_TEXT)

    /** Text colour on white backgrounds. */
    @JvmStatic
    fun textColorOnWhiteBackground(context: Context): Int = textColor(context)

    /** Text colour on the brand colour (colorOnPrimary, white when unset). */
    @JvmStatic
    fun textColorOnDarkBackground(context: Context): Int =
        resolveColor(context, com.google.android.material.R.attr.colorOnPrimary, Color.WHITE)

    /** Accent-coloured text on white backgrounds. */
    @JvmStatic
    fun accentTextColorOnWhiteBackground(context: Context): Int = accentColor(context)

    /**
     * Opens [url] in a Custom Tab tinted with the primary colour, by the Custom Tabs intent
     * protocol (a session extra, even when empty, asks the browser for a tab); [title] is unused by
     * browsers but kept so that every opener takes the same arguments.
     */
    @JvmStatic
    fun openCustomTab(context: Context, url: String?, title: String?) {
        val uri = url?.let(Uri::parse) ?: return
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val extras = android.os.Bundle()
        extras.putBinder("android.support.customtabs.extra.SESSION", null)
        intent.putExtras(extras)
        intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", primaryColor(context))
        startSafely(context, intent)
    }

    /**
     * Opens [url] in another app (the browser, or the app that owns the link); the title is not
     * shown by other apps.
     */
    @JvmStatic
    fun openExternalBrowser(context: Context, url: String?, title: String?) = openSystemBrowser(context, url, title)

    /** Hands [url] to the system with ACTION_VIEW; does nothing when no app can open it. */
    @JvmStatic
    fun openSystemBrowser(context: Context, url: String?, title: String?) {
        val uri = url?.let(Uri::parse) ?: return
        startSafely(context, Intent(Intent.ACTION_VIEW, uri))
    }

    /** Starts [intent], from outside an activity in a new task; a link that no app handles is dropped. */
    private fun startSafely(context: Context, intent: Intent) {
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app handles the link: nothing to open.
        }
    }
}
