/*
 * Turns errors emitted by the delete-account view model into error handling on the fragment.
 * collectState suspends for as long as the flow runs, and each non-null Throwable goes to
 * Errors.handle together with the fragment.
 */
package sc.stamp.briralix.template.ui.account

import errors.Errors
import kotlinx.coroutines.flow.collectLatest

/**
 * DeleteAccountViewModelのFlowを監視し、エラーを処理する.
 */
class DeleteAccountStateCollector(
    private val viewModel: DeleteAccountViewModel,
    private val fragment: DeleteAccountFragment,
) {

    /**
     * Flow監視メソッド.
     */
    suspend fun collectState() {
        // collectLatest cancels handling of an earlier value if a newer one arrives first; a new
        // handler is built for each value.
        viewModel.stateFlow.collectLatest { error: Throwable? ->
            DeleteAccountErrorHandler(fragment).handle(error)
        }
    }

    /**
     * Error Handler.
     */
    class DeleteAccountErrorHandler(
        private val fragment: DeleteAccountFragment,
    ) {
        fun handle(error: Throwable?) {
            // Null means there is no error, so nulls emitted by the flow are ignored.
            if (error == null) return
            Errors.handle(fragment, error, true)
        }
    }
}
