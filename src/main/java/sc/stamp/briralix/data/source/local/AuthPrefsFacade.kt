package sc.stamp.briralix.data.source.local

import android.content.Context
import android.content.SharedPreferences

/** The preferences file that holds the session: every AuthLocalDataSource reads the same file. */
class AuthPrefsFacade(context: Context) {
    val prefs: SharedPreferences = context.applicationContext.getSharedPreferences("briralix_auth", Context.MODE_PRIVATE)

    fun getString(key: String): String? = prefs.getString(key, null)

    fun putString(key: String, value: String?) {
        prefs.edit().apply { if (value == null) remove(key) else putString(key, value) }.commit()
    }
}
