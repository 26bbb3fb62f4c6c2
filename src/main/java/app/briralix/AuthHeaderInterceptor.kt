package app.briralix

import okhttp3.Interceptor
import okhttp3.Response
import sc.stamp.briralix.data.source.AuthRepository

/**
 * Sends the device uuid with every API call, and while a member is logged in, the access token as
 * `Authorization: Bearer …`. The session is read per call, so a log-in or log-out counts at once.
 */
class AuthHeaderInterceptor(private val auth: () -> AuthRepository) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val session = auth()
        val request = chain.request().newBuilder().header("X-STAMPS-UUID", session.uuid)
        session.token?.takeIf { it.isNotEmpty() }?.let { request.header("Authorization", "Bearer $it") }
        return chain.proceed(request.build())
    }
}
