package sc.stamp.briralix.data.source.remote

import app.util.getOrThrow
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import sc.stamp.briralix.data.AppVersionNotice
import sc.stamp.briralix.data.TemplateAppMeta
import sc.stamp.briralix.data.base.DataResponse

/** The app's settings (shop domains, shop card, referral page). */
interface ConfigApiService {
    @GET("mini_apps/{miniAppId}/config")
    suspend fun getConfig(@Path("miniAppId") miniAppId: String): Response<DataResponse<TemplateAppMeta, Any>>

    /** The version check: whether [version] of the Android app must or may be updated. */
    @GET("mini_apps/{miniAppId}/app_version")
    suspend fun getAppVersion(
        @Path("miniAppId") miniAppId: String,
        @Query("platform") platform: String,
        @Query("version") version: String,
    ): Response<DataResponse<AppVersionNotice, Any>>
}

class ConfigRemoteDataSource(private val apiService: ConfigApiService) {
    suspend fun getConfig(miniAppId: String) = apiService.getConfig(miniAppId).getOrThrow()

    suspend fun getAppVersion(miniAppId: String, version: String) =
        apiService.getAppVersion(miniAppId, "android", version).getOrThrow()
}
