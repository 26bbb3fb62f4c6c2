/*
 * Wraps the fragment's ViewModuleListSample in a Scaffold. It reads the current state value while
 * composing and forwards the stored context and the Scaffold's content padding.
 */
package sc.stamp.briralix.template.ui.account

import android.content.Context

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

class ScaffoldContent(
    private val uiState: State<CreateStoresEcAccountScreen.UiState>,
    private val fragment: CreateStoresEcAccountFragment,
    private val context: Context,
) : @Composable() (() -> Unit) {
    @Composable
    override operator fun invoke() {
        Scaffold { padding ->
            fragment.ViewModuleListSample(uiState.value, context, padding)
        }
    }
}
