/*
 * Declares the Retrofit calls for the member's point card, and a data source that passes each
 * Retrofit response through getOrThrow. Both calls answer with a PointCard payload, so registering
 * a card also hands back a card.
 */
package sc.stamp.briralix.data.source.remote

import app.util.getOrThrow
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import sc.stamp.briralix.data.PointCard
import sc.stamp.briralix.data.base.DataResponse

/** The member card (code, points, rank) and registering a physical card to the account. */
interface CardApiService {
    @GET("mini_apps/{miniAppId}/point_card")
    suspend fun getPointCard(@Path("miniAppId") miniAppId: String): Response<DataResponse<PointCard, Any>>

    @POST("mini_apps/{miniAppId}/physical_cards")
    suspend fun registerPhysicalCard(
        @Path("miniAppId") miniAppId: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Response<DataResponse<PointCard, Any>>
}

class CardRemoteDataSource(private val apiService: CardApiService) {
    suspend fun getPointCard(miniAppId: String) = apiService.getPointCard(miniAppId).getOrThrow()
    /**
     * The card number goes out as the body map's only entry, cardNumber.
     */
    suspend fun registerPhysicalCard(miniAppId: String, cardNumber: String) =
        apiService.registerPhysicalCard(miniAppId, mapOf("cardNumber" to cardNumber)).getOrThrow()
}
