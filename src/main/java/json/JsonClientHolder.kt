package json

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * The one Gson that reads and writes the API's JSON: camelCase fields as the server sends them,
 * dates as ISO-8601 with an offset. Every Retrofit service and the error parser use it, so a date
 * reads the same everywhere.
 */
class JsonClientHolder private constructor() {
    val gson: Gson = GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX")
        .create()

    fun gson(): Gson = gson

    companion object {
        private val holder by lazy { JsonClientHolder() }

        @JvmStatic
        fun getInstance(): JsonClientHolder = holder
    }
}
