/*
 * Holds the cart badge repository and exposes its update event stream to observers.
 */
package app.home

import androidx.lifecycle.ViewModel
import sc.stamp.briralix.data.source.CartBadgeRepository

class CartBadgeViewModel(val repository: CartBadgeRepository) : ViewModel() {

    val updateEvent = repository.cartBadgeUpdateEvent()
}
