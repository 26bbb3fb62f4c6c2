package app.briralix

import okhttp3.Interceptor

/**
 * The API client's settings: read and connect timeout, and interceptors that ServiceLocator adds
 * as network interceptors (Briralix's default adds [AuthHeaderInterceptor] with the session).
 */
class BriralixNetwork(
    val timeoutSeconds: Long = 30,
    val interceptors: List<Interceptor> = emptyList(),
)
