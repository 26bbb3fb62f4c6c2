/*
 * Declares the member's account calls and wraps them one to one in UserRemoteDataSource, which
 * builds the simple bodies and unwraps each Retrofit response with getOrThrow. Sign-up and log-in
 * answer with the User as data and a Token as meta; profile reads and updates give the User alone;
 * log-out and deletion return no body. Calls on users/me name no user in the path, while promo
 * codes put the user id there.
 */
package sc.stamp.briralix.data.source.remote

import app.util.getOrThrow
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.HTTP
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import sc.stamp.briralix.data.TitleAndDetail
import sc.stamp.briralix.data.Token
import sc.stamp.briralix.data.User
import sc.stamp.briralix.data.base.DataResponse

/** The member's account: sign up, log in, password reset, profile, promo codes, unread count. */
interface UserApiService {
    /**
     * Sign-up: the body is the caller's map, sent as given.
     */
    @POST("users")
    suspend fun create(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<DataResponse<User, Token>>

    @POST("users/login")
    suspend fun login(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<DataResponse<User, Token>>

    @POST("users/password_reset")
    suspend fun resetPassword(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<DataResponse<TitleAndDetail, Any>>

    /**
     * The profile answer types its meta as Any, so it brings no Token.
     */
    @GET("users/me")
    suspend fun getMe(): Response<DataResponse<User, Any>>

    @PATCH("users/me")
    suspend fun update(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<DataResponse<User, Any>>

    /**
     * One of two deletes on users/me; this one sends no body, the other sends the password.
     */
    @DELETE("users/me")
    suspend fun delete(): Response<Unit>

    /** Deletes (suspends) the member's account; the server checks [body]'s password first. */
    @HTTP(method = "DELETE", path = "users/me", hasBody = true)
    suspend fun delete(@Body body: Map<String, @JvmSuppressWildcards Any?>): Response<Unit>

    @POST("users/logout")
    suspend fun logout(): Response<Unit>

    /**
     * userId goes in the path and the code in the body, so the caller must already know the
     * member's id.
     */
    @POST("users/{userId}/promo_codes")
    suspend fun sendPromoCode(
        @Path("userId") userId: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>,
    ): Response<DataResponse<TitleAndDetail, Any>>

    /**
     * Only the count is typed; its attributes are the UnreadCount below.
     */
    @GET("users/me/unread_messages_count")
    suspend fun getUnreadMessagesCount(): Response<DataResponse<UnreadCount, Any>>

    /** The attributes of the unread-count answer. */
    data class UnreadCount(val count: Int)
}

class UserRemoteDataSource(private val apiService: UserApiService) {
    /**
     * create and login pass the caller's map through unchanged, so the field names are the
     * caller's to set.
     */
    suspend fun create(body: Map<String, Any?>) = apiService.create(body).getOrThrow()
    suspend fun login(body: Map<String, Any?>) = apiService.login(body).getOrThrow()
    /**
     * Only the email is sent; the TitleAndDetail answer is returned whole.
     */
    suspend fun resetPassword(email: String) = apiService.resetPassword(mapOf("email" to email)).getOrThrow()
    suspend fun getMe() = apiService.getMe().getOrThrow()
    suspend fun update(body: Map<String, Any?>) = apiService.update(body).getOrThrow()
    /**
     * Kotlin picks the delete overload by its arguments: no argument sends no body, a password
     * sends the body variant.
     */
    suspend fun delete() = apiService.delete().getOrThrow()
    suspend fun delete(password: String) = apiService.delete(mapOf("password" to password)).getOrThrow()
    suspend fun logout() = apiService.logout().getOrThrow()
    suspend fun sendPromoCode(userId: String, promoCode: String) =
        apiService.sendPromoCode(userId, mapOf("promoCode" to promoCode)).getOrThrow()
    /**
     * Unlike the other calls this returns just the Int, read out of data.attributes.count, not the
     * whole response.
     */
    suspend fun getUnreadMessagesCount() = apiService.getUnreadMessagesCount().getOrThrow().data.attributes.count
}
