package m8

import retrofit2.Response

/** A Retrofit response. */
typealias u_2<T> = Response<T>

/** The raw HTTP response. */
val Response<*>.a: okhttp3.Response
    get() = raw()

/** The decoded body, null for an unsuccessful response. */
val <T> Response<T>.b: T?
    get() = body()

/** Whether the HTTP status is 2xx. */
fun okhttp3.Response.c(): Boolean = isSuccessful
