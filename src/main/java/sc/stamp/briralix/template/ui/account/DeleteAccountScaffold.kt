/*
 * Places the delete-account content inside a Material Scaffold and passes the scaffold's content
 * padding on to the content, which applies it before filling the remaining space.
 */
package sc.stamp.briralix.template.ui.account

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable

/**
 * スキャフォールド部分.
 */
class DeleteAccountScaffold(
    private val viewModel: DeleteAccountViewModel,
    private val fragment: DeleteAccountFragment,
) {

    @Composable
    operator fun invoke() {
        Scaffold(
            content = { padding -> DeleteAccountContent(viewModel, fragment)(padding) }
        )
    }
}
