package sc.stamp.briralix.data.source.remote

import app.util.getOrThrow
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import sc.stamp.briralix.data.Token
import sc.stamp.briralix.data.User
import sc.stamp.briralix.data.base.DataResponse

/** Creating the member's account in the Shopify shop (linked to the app account). */
interface ShopifyUserApiService {
    @POST("shopify/users")
    suspend fun create(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<DataResponse<User, Token>>
}

class ShopifyUserRemoteDataSource(private val apiService: ShopifyUserApiService) {
    suspend fun create(body: Map<String, Any?>) = apiService.create(body).getOrThrow()
}
