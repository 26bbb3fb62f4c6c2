package dialogs

import android.app.AlertDialog
import android.content.Context
import sc.stamp.briralix.template.R
import support.DismissAction

/**
 * The app's plain dialogs for errors and messages, as Java callers call them: with the
 * default-argument mask of compiled Kotlin, where a set bit means "use the default" (bit 0 the
 * title, bit 1 the message, bit 2 the button text or dismiss action).
 */
object ErrorDialogs {
    /**
     * Shows [message] as an error with an OK button; [onDismiss] runs when the dialog goes away,
     * whether by the button or by cancelling it.
     */
    @JvmStatic
    fun showErrorDialog(context: Context, title: String?, message: String?, onDismiss: DismissAction?, mask: Int) {
        show(
            context,
            title.takeUnless { mask and 1 != 0 },
            message.takeUnless { mask and 2 != 0 },
            null,
            onDismiss.takeUnless { mask and 4 != 0 },
        )
    }

    /**
     * Shows [message] with one button, labelled [buttonText] or OK by default; [onDismiss] runs
     * when the dialog goes away.
     */
    @JvmStatic
    fun showMessageDialog(
        context: Context,
        title: String?,
        message: String?,
        buttonText: String?,
        onDismiss: DismissAction?,
        mask: Int,
    ) {
        show(
            context,
            title.takeUnless { mask and 1 != 0 },
            message.takeUnless { mask and 2 != 0 },
            buttonText.takeUnless { mask and 4 != 0 },
            onDismiss.takeUnless { mask and 8 != 0 },
        )
    }

    private fun show(context: Context, title: String?, message: String?, buttonText: String?, onDismiss: DismissAction?) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(buttonText ?: context.getString(R.string.ok), null)
            .setOnDismissListener { onDismiss?.onDismiss() }
            .show()
    }
}
