/*
 * Wraps the delete-account scaffold in a CompositionLocalProvider, so the provided value is
 * visible to the scaffold and to everything its content composes.
 */
package sc.stamp.briralix.template.ui.account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * CompositionLocalを提供する部分.
 */
class DeleteAccountHost(
    private val viewModel: DeleteAccountViewModel,
    private val fragment: DeleteAccountFragment,
) {

    @Composable
    operator fun invoke() {
        CompositionLocalProvider(F.K_2.a_5.b(B0.s_2.J())) {
            // A fresh scaffold object is built on each composition and invoked at once; it keeps
            // no state of its own between compositions.
            DeleteAccountScaffold(viewModel, fragment)()
        }
    }
}
