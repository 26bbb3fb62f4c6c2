package sc.stamp.briralix.data.source.remote

import app.util.getOrThrow
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import sc.stamp.briralix.data.Token
import sc.stamp.briralix.data.User
import sc.stamp.briralix.data.base.DataResponse

/** The member's Stores EC shop account: create it (which gives a shop session). */
interface StoresEcUserApiService {
    @POST("stores_ec/users")
    suspend fun create(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<DataResponse<User, Token>>
}

class StoresEcUserRemoteDataSource(private val apiService: StoresEcUserApiService) {
    suspend fun create(body: Map<String, Any?>) = apiService.create(body).getOrThrow()
}
