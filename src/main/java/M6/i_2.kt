package M6

import okhttp3.Headers

/**
 * A builder of HTTP headers, as the request code fills it from a map of header names to their
 * values.
 */
typealias i_2 = Headers.Builder

/** The headers being built: the builder itself. */
val Headers.Builder.i: Headers.Builder get() = this

/** Adds one header line [name]: value for every value in [values], keeping their order. */
fun Headers.Builder.b(name: String, values: Iterable<*>) {
    values.forEach { add(name, it.toString()) }
}
