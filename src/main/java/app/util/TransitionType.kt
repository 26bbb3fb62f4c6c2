package app.util

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import androidx.annotation.AnimRes
import androidx.annotation.AttrRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * Which activity transition an override applies to: the one that opens an activity or the one
 * that closes it. OPEN and CLOSE are the same entries as ENTER and EXIT, under the names most
 * callers use.
 */
enum class TransitionType {
    ENTER,
    EXIT;

    companion object {
        @JvmField
        val OPEN = ENTER

        @JvmField
        val CLOSE = EXIT
    }
}

/** Call form of [Activity.overrideTransition] that takes the activity as its first argument. */
fun overrideTransition(activity: Activity, type: TransitionType, @AnimRes enterAnim: Int, @AnimRes exitAnim: Int) =
    activity.overrideTransition(type, enterAnim, exitAnim)

/** Call form of [Activity.overridePendingTransitionCompat] that takes the activity first. */
fun overridePendingTransitionCompat(activity: Activity, @AnimRes enterAnim: Int, @AnimRes exitAnim: Int) =
    activity.overridePendingTransitionCompat(enterAnim, exitAnim)

/**
 * The resource that the theme attribute [attrId] points at (a drawable, for the tab icons), or 0
 * when the theme does not set it.
 */
fun Context.resolveThemeAttribute(@AttrRes attrId: Int): Int {
    val value = TypedValue()
    return if (theme.resolveAttribute(attrId, value, true)) value.resourceId else 0
}

/** Simple message dialogs. */
object DialogHelper {
    /**
     * Shows a dialog with [title], [message] and one button labelled [buttonLabel] that closes it;
     * a null title or message is left out.
     */
    @JvmStatic
    fun show(context: Context, title: String?, message: String?, buttonLabel: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(buttonLabel, null)
            .show()
    }
}

/**
 * Shows the result of a check-in (its title and detail) in a dialog over [fragment], if the
 * fragment is still attached.
 */
fun showCheckinDialog(fragment: Fragment, title: String?, detail: String?) {
    val context = fragment.context ?: return
    DialogHelper.show(context, title, detail, context.getString(android.R.string.ok))
}
