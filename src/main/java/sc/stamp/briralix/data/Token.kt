package sc.stamp.briralix.data

import android.webkit.CookieManager
import java.util.Date

/**
 * The meta of a log-in or sign-up answer: the access token that later calls send, and for the
 * Stores EC shop its session id.
 */
data class Token(
    val accessToken: String,
    val uuid: String? = null,
    val storesEcShopSid: StoresEcShopSid? = null,
) {
    /** The Stores EC session: a cookie value and when it ends. */
    data class StoresEcShopSid(val value: String, val expiresAt: Date?) {
        /** Puts the session cookie on [domain], so the shop's web pages open logged in. */
        fun saveToCookie(cookieManager: CookieManager, domain: String?) {
            if (domain == null) return
            cookieManager.setCookie("https://$domain", "_sid=$value; path=/; secure")
            cookieManager.flush()
        }
    }
}
