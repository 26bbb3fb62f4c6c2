package sc.stamp.briralix.data.source.remote

import app.util.getOrThrow
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import sc.stamp.briralix.data.AppItem
import sc.stamp.briralix.data.base.ListResponse

/** The app's menu: the items that become the bottom tabs and the Others menu. */
interface AppApiService {
    @GET("mini_apps/{miniAppId}/app_items")
    suspend fun getAppItems(@Path("miniAppId") miniAppId: String): Response<ListResponse<AppItem, Any>>
}

class AppRemoteDataSource(private val apiService: AppApiService) {
    suspend fun getAppItems(miniAppId: String) = apiService.getAppItems(miniAppId).getOrThrow()
}
