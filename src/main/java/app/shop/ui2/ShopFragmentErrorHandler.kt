/*
 * Handles error details for a shop list fragment. When an error is present, it shows the error
 * through ErrorAlerts and sets the recycler's scroll listener back to a zero item count with
 * loading on. With no error, it does nothing.
 */
package app.shop.ui2

import alerts.ErrorAlerts
import common.ErrorState
import sc.stamp.briralix.template.ui.shops.ShopListFragment

class ShopFragmentErrorHandler(
    private val fragment: ShopListFragment,
) : Function1<ErrorState.ErrorDetails, Unit> {
    override fun invoke(errorDetails: ErrorState.ErrorDetails): Unit {
        errorDetails.error?.let {
            ErrorAlerts.showError(fragment, it, !errorDetails.handled)
            // Reset the list's scroll listener state
            val scrollListener = fragment.binding.recyclerView.scrollListener
            scrollListener.previousItemCount = 0
            scrollListener.loading = true
        }
        return Unit
    }
}
