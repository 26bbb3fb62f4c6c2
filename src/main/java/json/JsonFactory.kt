package json

import com.google.gson.Gson

/** Makes the Gson that reads messages from web pages: the app's shared, configured instance. */
class JsonFactory {
    fun create(): Gson = JsonClientHolder.getInstance().gson
}
