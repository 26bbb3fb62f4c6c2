/*
 * Declares the check-in calls and a data source that builds their bodies and unwraps each answer
 * with getOrThrow. Posting a code answers with one Checkin; the history comes one page at a time
 * with a PageMeta.
 */
package sc.stamp.briralix.data.source.remote

import app.util.getOrThrow
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import sc.stamp.briralix.data.Checkin
import sc.stamp.briralix.data.base.DataResponse
import sc.stamp.briralix.data.base.ListResponse
import sc.stamp.briralix.data.base.PageMeta

/** QR check-in at a shop, and the list of past check-ins. */
interface CheckinApiService {
    @POST("checkins")
    suspend fun checkin(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<DataResponse<Checkin, Any>>

    /**
     * page is passed straight through as the page query parameter; nothing here checks its range.
     */
    @GET("checkins")
    suspend fun getCheckins(@Query("page") page: Int): Response<ListResponse<Checkin, PageMeta>>
}

class CheckinRemoteDataSource(private val apiService: CheckinApiService) {
    /**
     * The scanned code is sent as the body's only entry, code.
     */
    suspend fun checkin(code: String) = apiService.checkin(mapOf("code" to code)).getOrThrow()
    suspend fun getCheckins(page: Int) = apiService.getCheckins(page).getOrThrow()
}
