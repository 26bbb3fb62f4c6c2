package sc.stamp.briralix.data.source.remote

import app.util.getOrThrow
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** User scripts injected into shop pages, read as plain text from the script host. */
interface ShopifyJSApiService {
    @GET("{path}")
    suspend fun getScript(@Path("path", encoded = true) path: String): Response<String>
}

class ShopifyJSRemoteDataSource(private val apiService: ShopifyJSApiService) {
    suspend fun getScript(path: String) = apiService.getScript(path).getOrThrow()
}
