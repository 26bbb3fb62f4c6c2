package dialogs

import androidx.fragment.app.DialogFragment

/** A dialog with one action button; subclasses say what the action does. */
abstract class BaseDialog : DialogFragment() {
    /** Runs the dialog's action (its button was tapped). */
    abstract fun onActionClick()
}

/**
 * The dialog that asks the user to update the app. The toolbar's dispatcher closes it when the
 * user puts the update off.
 */
open class ForceUpdateDialog : DialogFragment() {
    /**
     * Closes the dialog; [allowStateLoss] closes it even after the activity saved its state.
     * [fromOnDismiss] is true when the dialog is already being dismissed, which leaves nothing to
     * do.
     */
    fun g0(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (fromOnDismiss) return
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }
}
