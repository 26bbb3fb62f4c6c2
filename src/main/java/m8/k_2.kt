package m8

import java.lang.reflect.Method
import retrofit2.Invocation

/** The service method invocation Retrofit tags on each request. */
typealias k_2 = Invocation

/** The service method that was called. */
val Invocation.a: Method
    get() = method()
