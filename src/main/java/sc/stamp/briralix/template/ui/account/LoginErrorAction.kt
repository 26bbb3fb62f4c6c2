package sc.stamp.briralix.template.ui.account

/** Confirms the login's error dialog: the form is shown again with its input, ready to retry. */
class LoginErrorAction(private val viewModel: LoginViewModel) : () -> Unit {
    override fun invoke() = viewModel.refreshState()
}
