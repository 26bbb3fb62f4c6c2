/*
 * Collects the fragment's update events after a 500 ms debounce, so a burst of events leads to a
 * single loadShopUrl call once the events stop.
 */
package app.home

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce

class CartBadgeUpdateCoroutine(private val fragment: ShopWebFragment) {
	
	suspend fun run() {
		// Collection suspends the caller until the flow ends or the coroutine is cancelled.
		fragment.viewModel.value.updateEvent
			.debounce(500L)
			.collect(CartBadgeCollector(fragment))
	}
	
	private class CartBadgeCollector(private val fragment: ShopWebFragment) : FlowCollector<Unit> {
		override suspend fun emit(value: Unit) {
			fragment.loadShopUrl()
		}
	}
}
