package sc.stamp.briralix.data.source.local

import java.util.Date
import java.util.UUID

/**
 * The session kept on the device: the access token of the logged-in member, a device uuid made
 * once, and when the Stores EC shop session ends. The token is what makes the app logged in.
 */
class AuthLocalDataSource(private val prefs: AuthPrefsFacade) {
    var token: String?
        get() = prefs.getString(KEY_TOKEN)
        set(value) = prefs.putString(KEY_TOKEN, value)

    /** The logged-in member's id, as the log-in or profile answer gave it (promo codes go to it). */
    var userId: String?
        get() = prefs.getString(KEY_USER_ID)
        set(value) = prefs.putString(KEY_USER_ID, value)

    val uuid: String
        get() = prefs.getString(KEY_UUID) ?: UUID.randomUUID().toString().also { prefs.putString(KEY_UUID, it) }

    var storesEcLoginSessionExpirationAt: Date?
        get() = prefs.getString(KEY_STORES_EC_EXPIRES)?.toLongOrNull()?.let(::Date)
        set(value) = prefs.putString(KEY_STORES_EC_EXPIRES, value?.time?.toString())

    /** Forgets the member's session; the device uuid stays. */
    fun clear() {
        token = null
        userId = null
        storesEcLoginSessionExpirationAt = null
    }

    private companion object {
        const val KEY_TOKEN = "access_token"
        const val KEY_UUID = "uuid"
        const val KEY_USER_ID = "user_id"
        const val KEY_STORES_EC_EXPIRES = "stores_ec_expires_at"
    }
}
