package data

import android.content.Context
import android.content.SharedPreferences
import app.briralix.Briralix

/**
 * App-wide settings kept on the device. The force-update notice records when the user last
 * dismissed it, so that an optional update is not asked for again at once.
 */
class AppPreferences private constructor(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    /** Milliseconds since the epoch of the last dismissal, or 0 when it never was dismissed. */
    val forceUpdateMessageCancelledAt: Long
        get() = preferences.getLong(KEY_FORCE_UPDATE_CANCELLED_AT, 0L)

    fun updateForceUpdateMessageCancelledAt() {
        preferences.edit().putLong(KEY_FORCE_UPDATE_CANCELLED_AT, System.currentTimeMillis()).apply()
    }

    companion object {
        private const val FILE_NAME = "app_preferences"
        private const val KEY_FORCE_UPDATE_CANCELLED_AT = "force_update_message_cancelled_at"

        @Volatile
        private var instance: AppPreferences? = null

        @JvmStatic
        fun getInstance(): AppPreferences = instance ?: synchronized(this) {
            instance ?: AppPreferences(Briralix.getInstance().context.applicationContext).also { instance = it }
        }
    }
}
