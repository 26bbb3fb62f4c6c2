package m8

import okhttp3.Request
import retrofit2.Call

/** A Retrofit call. */
typealias b_2<T> = Call<T>

/** The HTTP request of the call. */
fun Call<*>.j(): Request = request()

/** The request's tags, looked up by their type. */
val Request.e: RequestTags
    get() = RequestTags(this)

/** Tag lookup of one request: `tags[Type::class.java]`. */
class RequestTags(private val request: Request) {
    operator fun get(type: Class<*>): Any? = request.tag(type)
}
