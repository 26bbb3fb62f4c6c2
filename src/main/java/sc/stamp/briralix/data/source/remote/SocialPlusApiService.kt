/*
 * Trades a social provider's token for the app's User and Token through one POST; the data source
 * builds the body from provider and token and unwraps the answer with getOrThrow.
 */
package sc.stamp.briralix.data.source.remote

import app.util.getOrThrow
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import sc.stamp.briralix.data.Token
import sc.stamp.briralix.data.User
import sc.stamp.briralix.data.base.DataResponse

/** Log-in through a social provider (a provider token for an app token). */
interface SocialPlusApiService {
    /**
     * The app's Token arrives as the DataResponse meta, next to the User as data.
     */
    @POST("social_plus/authenticate")
    suspend fun authenticate(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<DataResponse<User, Token>>
}

class SocialPlusRemoteDataSource(private val apiService: SocialPlusApiService) {
    suspend fun authenticate(provider: String, token: String) =
        apiService.authenticate(mapOf("provider" to provider, "token" to token)).getOrThrow()
}
