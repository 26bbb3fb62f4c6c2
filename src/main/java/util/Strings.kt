package util

import android.content.Context
import android.util.TypedValue
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.AttrRes
import java.util.Date

/** See [app.util.formatDate]. */
fun formatDate(pattern: String, date: Date): String = app.util.formatDate(pattern, date)

/** [date] in the SimpleDateFormat [pattern] (see [app.util.formatDate]). */
fun string(pattern: String, date: Date): String = app.util.formatDate(pattern, date)

/** Date formatting under the holder name the message list uses. */
object DateFormats {
    /** [date] in the SimpleDateFormat [pattern]; empty when there is no date. */
    @JvmStatic
    fun format(pattern: String, date: Date?): String = date?.let { app.util.formatDate(pattern, it) } ?: ""
}

/** Texts of the exceptions that the data binding mapper throws. */
object ErrorMessages {
    /** [prefix] followed by the offending [value] ("The tag for x is invalid. Received: y"). */
    @JvmStatic
    fun format(value: Any?, prefix: String): String = prefix + value
}

/** The value under [key] as text, or null when the map has none. */
fun Map<*, *>.getString(key: String): String? = get(key)?.toString()

/** The link to this app in the Play Store, shared together with promotion codes. */
fun getAppLink(context: Context): String =
    "https://play.google.com/store/apps/details?id=" + context.packageName

/** The resource (a drawable, for the menu icons) that theme attribute [attrId] points at, or 0. */
fun getResourceIdFromAttr(context: Context, @AttrRes attrId: Int): Int {
    val value = TypedValue()
    return if (context.theme.resolveAttribute(attrId, value, true)) value.resourceId else 0
}

/**
 * The login secret as the login request sends it: trimmed, and null when nothing was entered
 * (the secret is optional).
 */
fun toSecretParameter(secret: String?): String? = secret?.trim()?.takeIf { it.isNotEmpty() }

/** Starts activities for a result where the screen registered a launcher. */
object IntentLauncher {
    /**
     * Starts [intent] through [launcher] so that its result comes back to the screen; without a
     * launcher it is started from [context] with no result.
     */
    @JvmStatic
    fun launch(launcher: ActivityResultLauncher<Intent>?, context: Context, intent: Intent) {
        if (launcher != null) launcher.launch(intent) else context.startActivity(intent)
    }
}
