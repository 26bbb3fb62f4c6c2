package sc.stamp.briralix.data.source.local

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The unread-message count that the message tab and menu badges show, kept in memory. */
class UnreadMessagesBadgeLocalDataSource {
    private val count = MutableStateFlow(0)

    val unreadCount: StateFlow<Int> get() = count

    fun update(value: Int) {
        count.value = value
    }
}
