/*
 * Reads the member's messages one page at a time and marks one read, each answer unwrapped with
 * getOrThrow; MessageModel.from turns each Data<Message> of a page into a row.
 */
package sc.stamp.briralix.data.source.remote

import app.util.getOrThrow
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import sc.stamp.briralix.data.Message
import sc.stamp.briralix.data.base.DataResponse
import sc.stamp.briralix.data.base.ListResponse
import sc.stamp.briralix.data.base.PageMeta

/** The member's messages (paged) and marking one read. */
interface MessageApiService {
    /**
     * page goes out as the page query parameter; the answer carries a PageMeta next to the list.
     */
    @GET("messages")
    suspend fun getMessages(@Query("page") page: Int): Response<ListResponse<Message, PageMeta>>

    /**
     * Marking read is a POST that answers with the Message itself, not an empty body.
     */
    @POST("messages/{id}/read")
    suspend fun read(@Path("id") id: String): Response<DataResponse<Message, Any>>
}

class MessageRemoteDataSource(private val apiService: MessageApiService) {
    suspend fun getMessages(page: Int) = apiService.getMessages(page).getOrThrow()
    suspend fun read(id: String) = apiService.read(id).getOrThrow()
}
