package dialog

import androidx.fragment.app.Fragment
import dialogs.ErrorDialogs

/** Dialogs that a fragment shows, as Java callers call them. */
object DialogExtensions {
    /** Shows [title] and [message] in a dialog with an OK button, such as a completed check-in. */
    @JvmStatic
    fun showDialog(fragment: Fragment, title: String?, message: String?) =
        ErrorDialogs.showMessageDialog(fragment.requireContext(), title, message, null, null, 0)
}
