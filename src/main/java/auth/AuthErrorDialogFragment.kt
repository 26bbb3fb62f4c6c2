package auth

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.briralix.Briralix
import sc.stamp.briralix.template.R
import sc.stamp.briralix.template.ui.TemplateActivity

/**
 * Tells the user that the login has expired (the message comes in the `param_message` argument).
 * Its OK button ends the session and restarts the main screen, which then shows the logged-out state. Java callers set
 * cancelability through the field [X0] before the dialog exists and read the dialog as [c1], as
 * DialogFragment's own fields are named in compiled form.
 */
class AuthErrorDialogFragment : DialogFragment() {
    /** Whether back or a tap outside closes the dialog (DialogFragment's cancelable flag). */
    @JvmField
    var X0: Boolean = true

    /** The shown dialog, null until it is created. */
    @JvmField
    var c1: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = X0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = requireArguments().getString(PARAM_MESSAGE) ?: getString(R.string.error_auth)
        return AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.ok) { _, _ ->
                Briralix.authRepository.logout()
                TemplateActivity.Launcher.start(requireActivity(), false)
            }
            .create()
            .also { c1 = it }
    }

    private companion object {
        const val PARAM_MESSAGE = "param_message"
    }
}
