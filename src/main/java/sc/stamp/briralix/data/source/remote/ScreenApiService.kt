package sc.stamp.briralix.data.source.remote

import app.util.getOrThrow
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import sc.stamp.briralix.data.base.DataResponse

/**
 * A server-defined component screen of a shop card; without a screen id the card's top screen.
 * The layout tree is left as JSON for the screen's renderer to read.
 */
interface ScreenApiService {
    @GET("shop_cards/{shopCardId}/screen")
    suspend fun getScreen(
        @Path("shopCardId") shopCardId: String,
        @Query("screenId") screenId: String?,
    ): Response<DataResponse<JsonObject, Any>>
}

class ScreenRemoteDataSource(private val apiService: ScreenApiService) {
    suspend fun getScreen(shopCardId: String, screenId: String?) = apiService.getScreen(shopCardId, screenId).getOrThrow()
}
