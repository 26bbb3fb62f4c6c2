/*
 * Renders the login form inside the scaffold padding it is given. Each run reads the current login
 * state and turns the padding into a Modifier. It then passes LoginFormUi.Content four function
 * references: three bound to the fragment's LoginViewModel, and one, for opening password reset,
 * bound to the fragment itself.
 */
package sc.stamp.briralix.template.ui.account

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

class LoginFormContent(val fragment: LoginStoresEcFragment, val uiState: State<LoginFormUi.LoginState>) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // If no padding flags are set in the low bits, the composer is asked: 4 when padding
        // differs from the last run, 2 when it is the same.
        val bits = if ((changed and 14) == 0) { changed or (if (composer.changed(padding)) 4 else 2) } else { changed }
        return if ((bits and 91) == 18 && composer.skipping) { composer.skipToGroupEnd() } else {
            val value = uiState.value
            val modifier = Modifier.padding(padding)
            LoginFormUi.Content(uiState = value, dispatchLoginRequest = DispatchLoginRequestAction(3, fragment.viewModel.value, LoginViewModel::class.java, "dispatchLoginRequest", "dispatchLoginRequest(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0), openResetPassword = OpenResetPasswordAction(0, fragment, LoginStoresEcFragment::class.java, "openResetPassword", "openResetPassword()V", 0), setUiStateAsCompleted = SetUiStateAsCompletedAction(0, fragment.viewModel.value, LoginViewModel::class.java, "setUiStateAsCompleted", "setUiStateAsCompleted()V", 0), resetUiStateAsLoaded = ResetUiStateAction(0, fragment.viewModel.value, LoginViewModel::class.java, "resetUiStateAsLoaded", "resetUiStateAsLoaded()V", 0), modifier = modifier, composer = composer, changed = 1572864)
        }
    }
}
