package sc.stamp.briralix.template.ui.account

/** Sends the reset mail for [email]; the states it passes through are set by [DispatchResetPasswordCoroutine]. */
suspend fun ResetPasswordViewModel.sendResetPasswordRequest(email: String) =
    DispatchResetPasswordCoroutine(this, email).run()
