/*
 * Forwards the point-history query to PointTransactionRemoteDataSource, wrapped in runCatching so
 * that any thrown error becomes Result.failure.
 */
package sc.stamp.briralix.data.source

import sc.stamp.briralix.data.PointTransaction
import sc.stamp.briralix.data.base.ListResponse
import sc.stamp.briralix.data.base.PageMeta
import sc.stamp.briralix.data.source.remote.PointTransactionRemoteDataSource

/** The member's point history, one page at a time (pages start at 1). */
interface PointTransactionRepository {
    suspend fun getPointTransactions(miniAppId: String, page: Int): Result<ListResponse<PointTransaction, PageMeta>>
}

class PointTransactionRepositoryImpl(private val remoteDataSource: PointTransactionRemoteDataSource) : PointTransactionRepository {
    /**
     * The list response is returned whole with its PageMeta, and page goes through unchecked.
     */
    override suspend fun getPointTransactions(miniAppId: String, page: Int) =
        runCatching { remoteDataSource.getPointTransactions(miniAppId, page) }
}
