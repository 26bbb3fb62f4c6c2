package app.appstate

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own small state that outlives a screen: when the shop's web session was last
 * created (so that an aged session is renewed through Multipass) and which bottom tab was
 * selected last (so that restarting the main screen can return to it). The session time is kept
 * in shared preferences, so it survives a restart of the app; the tab only lives as long as the
 * process.
 */
class AppState(context: Context) {
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** Epoch millis of the last shop web session, or 0 when there has been none. */
    val shopifyWebSessionCreatedAt: Long
        get() = preferences.getLong(KEY_SHOPIFY_WEB_SESSION_CREATED_AT, 0L)

    /** Records that a shop web session was created just now. */
    fun updateShopifyWebSessionCreatedAt(now: Long = System.currentTimeMillis()) {
        preferences.edit().putLong(KEY_SHOPIFY_WEB_SESSION_CREATED_AT, now).apply()
    }

    /**
     * True when no session was recorded yet or the last one is older than
     * [SHOPIFY_WEB_SESSION_LIFETIME_MILLIS], i.e. when the shop should be logged in again.
     */
    val isSpentTimeFromShopifyWebSessionCreated: Boolean
        get() = System.currentTimeMillis() - shopifyWebSessionCreatedAt >= SHOPIFY_WEB_SESSION_LIFETIME_MILLIS

    /** The menu id of the bottom tab selected last, or null before any was selected. */
    @Volatile
    var selectedBottomNavigationViewMenuId: Int? = null

    companion object {
        private const val PREFERENCES_NAME = "briralix_app_state"
        private const val KEY_SHOPIFY_WEB_SESSION_CREATED_AT = "shopify_web_session_created_at"

        /** How long a shop web session is trusted before the app logs in to the shop again. */
        const val SHOPIFY_WEB_SESSION_LIFETIME_MILLIS = 24L * 60 * 60 * 1000
    }
}
