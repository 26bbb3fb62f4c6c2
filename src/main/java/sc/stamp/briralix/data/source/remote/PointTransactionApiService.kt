/*
 * Fetches one page of the member's point history for a mini app; the data source passes the
 * Retrofit response through getOrThrow and returns a ListResponse of PointTransaction with a
 * PageMeta.
 */
package sc.stamp.briralix.data.source.remote

import app.util.getOrThrow
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import sc.stamp.briralix.data.PointTransaction
import sc.stamp.briralix.data.base.ListResponse
import sc.stamp.briralix.data.base.PageMeta

/** The member's point history, newest first, one page at a time. */
interface PointTransactionApiService {
    /**
     * With miniAppId abc and page 1 the request is mini_apps/abc/point_transactions?page=1,
     * relative to the Retrofit base URL.
     */
    @GET("mini_apps/{miniAppId}/point_transactions")
    suspend fun getPointTransactions(
        @Path("miniAppId") miniAppId: String,
        @Query("page") page: Int,
    ): Response<ListResponse<PointTransaction, PageMeta>>
}

class PointTransactionRemoteDataSource(private val apiService: PointTransactionApiService) {
    suspend fun getPointTransactions(miniAppId: String, page: Int) =
        apiService.getPointTransactions(miniAppId, page).getOrThrow()
}
