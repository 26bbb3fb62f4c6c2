package sc.stamp.briralix.template.ui.account

/** One login request of [viewModel] with the entered values (see [dispatchLoginRequest]). */
class LoginRequestCoroutine(
    private val email: String,
    private val password: String,
    private val loginSecret: String,
    private val viewModel: LoginViewModel,
) {
    suspend fun run() = viewModel.dispatchLoginRequest(email, password, loginSecret)
}
