/*
 * Lists the shop map items of a template, near a location when one is given, through one GET
 * unwrapped with getOrThrow.
 */
package sc.stamp.briralix.data.source.remote

import app.util.getOrThrow
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import sc.stamp.briralix.data.Shop
import sc.stamp.briralix.data.base.ListResponse

/** The shops of the map, nearest first when a location is sent. */
interface ShopApiService {
    /**
     * Retrofit leaves out a query parameter whose value is null, so with no location neither
     * latitude nor longitude is sent, and with only one of them only that one goes out.
     */
    @GET("templates/{templateId}/shop_map_items")
    suspend fun getTemplateShopMapItems(
        @Path("templateId") templateId: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
    ): Response<ListResponse<Shop, Any>>
}

class ShopRemoteDataSource(private val apiService: ShopApiService) {
    suspend fun getTemplateShopMapItems(templateId: String, latitude: Double?, longitude: Double?) =
        apiService.getTemplateShopMapItems(templateId, latitude, longitude).getOrThrow()
}
