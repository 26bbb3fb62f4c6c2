package sc.stamp.briralix.data.source.remote

import app.util.getOrThrow
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import sc.stamp.briralix.data.TemplateAppMeta
import sc.stamp.briralix.data.base.DataResponse

/** The app's settings (shop domains, shop card, referral page). */
interface ConfigApiService {
    @GET("mini_apps/{miniAppId}/config")
    suspend fun getConfig(@Path("miniAppId") miniAppId: String): Response<DataResponse<TemplateAppMeta, Any>>
}

class ConfigRemoteDataSource(private val apiService: ConfigApiService) {
    suspend fun getConfig(miniAppId: String) = apiService.getConfig(miniAppId).getOrThrow()
}
