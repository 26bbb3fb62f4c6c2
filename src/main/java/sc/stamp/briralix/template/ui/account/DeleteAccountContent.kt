/*
 * Draws the delete-account screen body from the view model's current state. It gives the screen
 * two callbacks: delete, bound to the view model, and complete, which restarts the app through the
 * fragment.
 */
package sc.stamp.briralix.template.ui.account

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * 画面表示部分.
 */
class DeleteAccountContent(
    private val viewModel: DeleteAccountViewModel,
    private val fragment: DeleteAccountFragment,
) {

    @Composable
    operator fun invoke(defaultScaffoldPadding: PaddingValues) {
        // remember keyed on fragment keeps one RestartAppFunction across recompositions until the
        // fragment instance changes. A new DeleteAccountReference is built on every recomposition.
        DeleteAccountUi.DeleteAccountScreen(
            state = viewModel.uiState.value,
            onDeleteClicked = DeleteAccountReference(viewModel),
            onCompleteClicked = remember(fragment) { RestartAppFunction(fragment) },
            modifier = Modifier
                .padding(defaultScaffoldPadding)
                .fillMaxSize()
        )
    }
}
