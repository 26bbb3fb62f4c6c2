package sc.stamp.briralix.data.source

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import sc.stamp.briralix.data.Badge

/**
 * The shop cart's badge. A shop page reports the count with [updateCartBadge];
 * [cartBadgeUpdateEvent] asks the hidden shop page to read the cart again (an update itself must
 * not, or the page's next report would reload it for ever).
 */
class CartBadgeRepository {
    private val badge = MutableStateFlow(Badge(Badge.BadgeType.NUMBER, 0))
    private val updates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val cartBadge: StateFlow<Badge> get() = badge

    fun cartBadgeUpdateEvent(): SharedFlow<Unit> = updates

    suspend fun updateCartBadge(value: Badge) {
        badge.value = value
    }
}
