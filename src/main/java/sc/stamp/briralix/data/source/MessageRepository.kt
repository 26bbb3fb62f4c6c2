/*
 * Hands message calls to MessageRemoteDataSource, and runCatching turns every thrown failure into
 * a Result.
 */
package sc.stamp.briralix.data.source

import sc.stamp.briralix.data.Message
import sc.stamp.briralix.data.base.Data
import sc.stamp.briralix.data.base.ListResponse
import sc.stamp.briralix.data.base.PageMeta
import sc.stamp.briralix.data.source.remote.MessageRemoteDataSource

/** The member's messages, one page at a time, and marking one read. */
interface MessageRepository {
    suspend fun getMessages(page: Int): Result<ListResponse<Message, PageMeta>>
    suspend fun read(id: String): Result<Data<Message>>
}

class MessageRepositoryImpl(private val remoteDataSource: MessageRemoteDataSource) : MessageRepository {
    /**
     * The list keeps its PageMeta for paging, and page goes through as given.
     */
    override suspend fun getMessages(page: Int) = runCatching { remoteDataSource.getMessages(page) }
    /**
     * A success carries the message that the server returns after marking it read, without its
     * response envelope.
     */
    override suspend fun read(id: String) = runCatching { remoteDataSource.read(id).data }
}
