package sc.stamp.briralix.data.source

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import sc.stamp.briralix.data.Badge

/**
 * The shop cart's badge. A shop page reports the count with [updateCartBadge]; every update also
 * fires [cartBadgeUpdateEvent], on which the hidden shop page reloads.
 */
class CartBadgeRepository {
    private val badge = MutableStateFlow(Badge(Badge.BadgeType.NUMBER, 0))
    private val updates = MutableSharedFlow<Badge>(extraBufferCapacity = 1)

    val cartBadge: StateFlow<Badge> get() = badge

    fun cartBadgeUpdateEvent(): SharedFlow<Badge> = updates

    suspend fun updateCartBadge(value: Badge) {
        badge.value = value
        updates.emit(value)
    }
}
