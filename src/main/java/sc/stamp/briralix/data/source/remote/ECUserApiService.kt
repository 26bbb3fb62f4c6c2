/*
 * Asks the backend for a multipass URL for a shop domain and hands back just the URL string.
 */
package sc.stamp.briralix.data.source.remote

import app.util.getOrThrow
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import sc.stamp.briralix.data.base.DataResponse

/** The member's EC shop account: a multipass URL that opens the shop logged in. */
interface ECUserApiService {
    @POST("ec_users/multipass")
    suspend fun createMultipassUrl(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<DataResponse<Multipass, Any>>

    /**
     * The attributes of the multipass answer: the URL alone.
     */
    data class Multipass(val url: String)
}

class ECUserRemoteDataSource(private val apiService: ECUserApiService) {
    /**
     * returnTo may be null and still fills the returnTo entry; the result is read out of
     * data.attributes.url rather than returned as the whole response.
     */
    suspend fun createMultipassUrl(shopifyDomain: String, returnTo: String?) =
        apiService.createMultipassUrl(mapOf("shopifyDomain" to shopifyDomain, "returnTo" to returnTo))
            .getOrThrow().data.attributes.url
}
