/*
 * Fetches only the member's rank for a mini app, typed as PointCard.Rank, the same rank type the
 * point card carries.
 */
package sc.stamp.briralix.data.source.remote

import app.util.getOrThrow
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import sc.stamp.briralix.data.PointCard
import sc.stamp.briralix.data.base.DataResponse

/** The member's rank on its own (what the rank-info screen shows). */
interface NoveraApiService {
    /**
     * The rank comes as the data of a DataResponse whose meta is untyped.
     */
    @GET("mini_apps/{miniAppId}/rank")
    suspend fun getRank(@Path("miniAppId") miniAppId: String): Response<DataResponse<PointCard.Rank, Any>>
}

class NoveraRemoteDataSource(private val apiService: NoveraApiService) {
    suspend fun getRank(miniAppId: String) = apiService.getRank(miniAppId).getOrThrow()
}
