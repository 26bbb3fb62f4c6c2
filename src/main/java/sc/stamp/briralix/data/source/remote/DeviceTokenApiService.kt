/*
 * Registers and removes this device's push token on the backend; both calls answer with an empty
 * Unit body.
 */
package sc.stamp.briralix.data.source.remote

import app.util.getOrThrow
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

/** Push tokens of this device, so the backend can send notifications to it. */
interface DeviceTokenApiService {
    @POST("device_tokens")
    suspend fun register(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<Unit>

    /**
     * The token sits in the URL path, so Retrofit path-encodes it.
     */
    @DELETE("device_tokens/{token}")
    suspend fun unregister(@Path("token") token: String): Response<Unit>
}

class DeviceTokenRemoteDataSource(private val apiService: DeviceTokenApiService) {
    /**
     * The platform is fixed to android here, so callers pass only the token.
     */
    suspend fun register(token: String) =
        apiService.register(mapOf("token" to token, "platform" to "android")).getOrThrow()
    suspend fun unregister(token: String) = apiService.unregister(token).getOrThrow()
}
