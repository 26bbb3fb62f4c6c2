/*
 * Root composable for the login fragment: it hands the view model's uiState to E5.e_2.k and uses
 * the returned State. It starts LoginStateEffect and wraps LoginScaffoldContent in a provider
 * scope.
 */
package sc.stamp.briralix.template.ui.account

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.composableLambda

class LoginScreenContent(val fragment: LoginStoresEcFragment) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) { composer.skipToGroupEnd() } else {
            val uiState = E5.e_2.k(fragment.viewModel.value.uiState, composer)
            val value = uiState.value
            // Keyed on the current state value, so the effect is cancelled and relaunched each
            // time that value changes.
            LaunchedEffect(value, LoginStateEffect(fragment, uiState, null), composer)
            CompositionLocalProvider(*arrayOf(F.K_2.a_5.provides(B0.s_2.J(composer))), content = composableLambda(composer, -1813155386, true, LoginScaffoldContent(fragment, uiState)), composer = composer, changed = 56)
        }
    }
}
