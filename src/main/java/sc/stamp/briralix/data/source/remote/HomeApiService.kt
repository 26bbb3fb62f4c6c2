/*
 * Fetches a home screen in one call: a ListResponse whose data are OriginalHome items and whose
 * meta is OriginalHomeMeta, which HomeWithMetaModel.from splits into the list and the blocks.
 */
package sc.stamp.briralix.data.source.remote

import app.util.getOrThrow
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import sc.stamp.briralix.data.OriginalHome
import sc.stamp.briralix.data.OriginalHomeMeta
import sc.stamp.briralix.data.base.ListResponse

/** The home screen: its items and, as meta, the blocks shown above them. */
interface HomeApiService {
    /**
     * The path segment is named appId here, not miniAppId as in the other mini_apps calls.
     */
    @GET("mini_apps/{appId}/original_home")
    suspend fun getOriginalHome(@Path("appId") appId: String): Response<ListResponse<OriginalHome, OriginalHomeMeta>>
}

class HomeRemoteDataSource(private val apiService: HomeApiService) {
    suspend fun getOriginalHome(appId: String) = apiService.getOriginalHome(appId).getOrThrow()
}
