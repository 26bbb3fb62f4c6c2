/*
 * Keeps the unread count in UnreadMessagesBadgeLocalDataSource. refresh fetches it from
 * UserRemoteDataSource and pushes it into the local source, whose StateFlow observers then see the
 * new value.
 */
package sc.stamp.briralix.data.source

import kotlinx.coroutines.flow.StateFlow
import sc.stamp.briralix.data.source.local.UnreadMessagesBadgeLocalDataSource
import sc.stamp.briralix.data.source.remote.UserRemoteDataSource

/** The unread-message count for badges: fetched on [refresh], watched through [unreadCount]. */
interface UnreadMessagesRepository {
    val unreadCount: StateFlow<Int>
    suspend fun refresh(): Result<Int>
}

class UnreadMessagesRepositoryImpl(
    private val localDataSource: UnreadMessagesBadgeLocalDataSource,
    private val remoteDataSource: UserRemoteDataSource,
) : UnreadMessagesRepository {
    override val unreadCount: StateFlow<Int> get() = localDataSource.unreadCount

    /**
     * On failure the local count stays as it was, and the error is only returned.
     */
    override suspend fun refresh() =
        runCatching { remoteDataSource.getUnreadMessagesCount() }.onSuccess(localDataSource::update)
}
