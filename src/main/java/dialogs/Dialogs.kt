package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.ui.listeners.ToolbarClickDispatcher
import sc.stamp.briralix.R
import sc.stamp.briralix.data.AppVersionNotice
import web.UrlOpener

/** A dialog with one action button; subclasses say what the action does. */
abstract class BaseDialog : DialogFragment() {
    /** Runs the dialog's action (its button was tapped). */
    abstract fun onActionClick()
}

/**
 * The dialog that asks the user to update the app: the backend's notice, a button to the store
 * page and, unless the update is required, "later", whose dispatcher (kind 2) stores when the user
 * put it off and closes the dialog. Back and taps outside don't close it.
 */
open class ForceUpdateDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.force_update_title)
            .setMessage(args.getString(ARG_MESSAGE))
            .setPositiveButton(R.string.force_update_button, null)
            .apply { if (!args.getBoolean(ARG_FORCED)) setNegativeButton(R.string.force_update_later, null) }
            .create()
    }

    /** The buttons get their actions once shown, so that the store button leaves the dialog up. */
    override fun onStart() {
        super.onStart()
        val dialog = dialog as AlertDialog
        val args = requireArguments()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            UrlOpener(requireContext()).open(args.getString(ARG_STORE_URL) ?: "market://details?id=${requireContext().packageName}")
        }
        if (!args.getBoolean(ARG_FORCED)) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(ToolbarClickDispatcher(2, this))
        }
    }

    /**
     * Closes the dialog; [allowStateLoss] closes it even after the activity saved its state.
     * [fromOnDismiss] is true when the dialog is already being dismissed, which leaves nothing to
     * do.
     */
    fun g0(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        if (fromOnDismiss) return
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

    companion object {
        const val TAG = "ForceUpdateDialog"
        private const val ARG_MESSAGE = "message"
        private const val ARG_STORE_URL = "store_url"
        private const val ARG_FORCED = "forced"

        fun newInstance(notice: AppVersionNotice) = ForceUpdateDialog().apply {
            arguments = bundleOf(ARG_MESSAGE to notice.message, ARG_STORE_URL to notice.storeUrl, ARG_FORCED to notice.isForced)
        }
    }
}
