/*
 * Puts login state back to Loaded, keeping the current email, password and loginSecret so the form
 * input survives while the former state kind is dropped.
 */
package sc.stamp.briralix.template.ui.account

class ResetLoginUiStateAction(
    private val viewModel: LoginViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.state.value.also { state ->
            viewModel.mutableUiState.value = (LoginUiState.Loaded(
                state.email, state.password, state.loginSecret
            ))
        }
    }

}
