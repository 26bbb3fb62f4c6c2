package sc.stamp.briralix.template.ui.account

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.account.compose.ActionLoginToResetPassword
import sc.stamp.briralix.R

class OpenResetPasswordAction(
    private val fragment: Fragment
) : () -> Unit {
    /** The form of a bound reference to a fragment's `openResetPassword`, as compiled screens create it. */
    @Suppress("UNUSED_PARAMETER")
    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : this(receiver as Fragment)

    override fun invoke() {
        // The title is resolved from the fragment's resources and passed as the destination's
        // argument.
        val title = fragment.getString(R.string.reset_password_title)
        fragment.findNavController().navigate(
            ActionLoginToResetPassword(title)
        )
    }

}
