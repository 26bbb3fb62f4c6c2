/*
 * Fetches one page of the member's orders for a mini app, unwrapped with getOrThrow, as a
 * ListResponse of Order with a PageMeta.
 */
package sc.stamp.briralix.data.source.remote

import app.util.getOrThrow
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import sc.stamp.briralix.data.Order
import sc.stamp.briralix.data.base.ListResponse
import sc.stamp.briralix.data.base.PageMeta

/** The member's orders, newest first, one page at a time. */
interface OrderApiService {
    /**
     * miniAppId fills the path and page the query: with id abc and page 2 the request is
     * mini_apps/abc/orders?page=2.
     */
    @GET("mini_apps/{miniAppId}/orders")
    suspend fun getOrders(@Path("miniAppId") miniAppId: String, @Query("page") page: Int): Response<ListResponse<Order, PageMeta>>
}

class OrderRemoteDataSource(private val apiService: OrderApiService) {
    suspend fun getOrders(miniAppId: String, page: Int) = apiService.getOrders(miniAppId, page).getOrThrow()
}
