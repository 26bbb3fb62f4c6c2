/*
 * Runs a password reset for one email, publishing Loading, then either Success with the
 * repository's detail or Error with its exception, to the view model's uiState.
 */
package sc.stamp.briralix.template.ui.account

import sc.stamp.briralix.data.TitleAndDetail

class DispatchResetPasswordCoroutine(
    private val viewModel: ResetPasswordViewModel,
    private val email: String
) {
    suspend fun run() {
        // Set before the suspending call so the screen reflects the request at once, and every
        // state carries the email.
        viewModel.uiState.value = ResetLoginUiState.Loading(email)
        viewModel.userRepository.resetPassword(email).also { result ->
            if (result.isSuccess) {
                val detail: TitleAndDetail = result.getOrThrow()
                viewModel.uiState.value = ResetLoginUiState.Success(
                    email,
                    detail
                )
            }
            result.exceptionOrNull()?.also { e ->
                viewModel.uiState.value = ResetLoginUiState.Error(
                    email,
                    e
                )
            }
        }
    }

}
