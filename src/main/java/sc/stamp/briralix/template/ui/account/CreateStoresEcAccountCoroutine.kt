/*
 * Reads the screen state once. For Registered it starts the template home from the fragment's
 * activity, passing true, and every other state does nothing.
 */
package sc.stamp.briralix.template.ui.account

import androidx.compose.runtime.State
import sc.stamp.briralix.template.ui.TemplateActivity

suspend fun createStoresEcAccountCoroutine (fragment: CreateStoresEcAccountFragment, stateHolder: State<CreateAccountScreen.UiState>) {
    when (stateHolder . value) {
        is CreateAccountScreen.UiState.Registered -> TemplateActivity . startTemplateHome (fragment.requireActivity() , true)
        else -> Unit
    }
}
