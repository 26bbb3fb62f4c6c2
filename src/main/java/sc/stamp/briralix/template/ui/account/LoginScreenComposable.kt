/*
 * Gives the login content a plain Material Scaffold and passes its inner padding down with the
 * fragment and state.
 */
package sc.stamp.briralix.template.ui.account

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

@Composable
fun LoginScreenComposable(fragment: LoginFragment, stateFlow: State<LoginUiState>) {
    Scaffold(content = { padding ->
        LoginContent(padding = padding, fragment = fragment, stateFlow = stateFlow)
    })
}
