/*
 * Passes the order query straight to OrderRemoteDataSource under runCatching, so failures arrive
 * as Result.failure. The list response is kept whole, so its PageMeta stays available for loading
 * the next page.
 */
package sc.stamp.briralix.data.source

import sc.stamp.briralix.data.Order
import sc.stamp.briralix.data.base.ListResponse
import sc.stamp.briralix.data.base.PageMeta
import sc.stamp.briralix.data.source.remote.OrderRemoteDataSource

/** The member's orders, one page at a time (pages start at 1). */
interface OrderRepository {
    suspend fun getOrders(miniAppId: String, page: Int): Result<ListResponse<Order, PageMeta>>
}

class OrderRepositoryImpl(private val remoteDataSource: OrderRemoteDataSource) : OrderRepository {
    override suspend fun getOrders(miniAppId: String, page: Int) = runCatching { remoteDataSource.getOrders(miniAppId, page) }
}
