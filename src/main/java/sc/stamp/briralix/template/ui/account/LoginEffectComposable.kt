/*
 * Collects the login view model state, reruns LoginStateEffect each time that state changes to an
 * unequal value, and renders the login scaffold under the current screen style.
 */
package sc.stamp.briralix.template.ui.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import locals.LocalScreenStyle
import styling.screenStyle

@Composable
fun LoginEffectComposable(fragment: LoginFragment) {
    val stateFlow = fragment.viewModel.value.state.collectAsState()
    LaunchedEffect(
        key1 = stateFlow.value,
        block = {
            LoginStateEffect(fragment, stateFlow).run()
        }
    )
    CompositionLocalProvider(LocalScreenStyle provides screenStyle()) {
        LoginScreenComposable(fragment = fragment, stateFlow = stateFlow)
    }
}
