package ui

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable

/** A screen's content in the app theme (see [app.theme.AppTheme]). */
@Composable
fun AppScaffold(content: @Composable () -> Unit) = app.theme.AppTheme(content = content)

/** Message dialogs shown from Java callers. */
object Messages {
    /**
     * Shows [title] and [message] with an OK button; [onDismiss] runs when the dialog closes.
     * [flags] is the caller's default-argument mask and changes nothing here (a null [onDismiss]
     * already means "nothing to run").
     */
    @JvmStatic
    fun show(context: Context, title: String?, message: String?, onDismiss: (() -> Unit)?, flags: Int) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { onDismiss?.invoke() }
            .show()
    }
}
