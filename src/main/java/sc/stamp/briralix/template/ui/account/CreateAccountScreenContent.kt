/*
 * Entry composable for the account-creation screen. It collects the fragment's
 * submitViewModel.uiState, reports each new value to the fragment and renders ScaffoldContent
 * under contentDefaults().
 */
package sc.stamp.briralix.template.ui.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext

import defaults.contentDefaults

import locals.LocalContentDefaults

import sc.stamp.briralix.template.ui.account.CompositionLocalProvider

class CreateAccountScreenContent(
    private val fragment: CreateStoresEcAccountFragment
) : @Composable() (() -> Unit) {
    @Composable
    override operator fun invoke() {
        val context = LocalContext.current
        val uiState = fragment.submitViewModel.uiState.collectAsState()
        val uiStateValue = uiState.value

        // Keyed on the collected value, so onUiStateChanged runs whenever the value changes, not
        // on every recomposition.
        LaunchedEffect(uiStateValue) {
            fragment.onUiStateChanged(uiState.value)
        }

        // The State itself, not its current value, is passed on, so ScaffoldContent reads it in
        // its own composition.
        CompositionLocalProvider(
            LocalContentDefaults provides contentDefaults(),
            content = ScaffoldContent(uiState, fragment, context),
        )
    }
}
