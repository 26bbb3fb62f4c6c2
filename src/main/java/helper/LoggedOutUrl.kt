package helper

import android.net.Uri
import app.util.isPrivateDocument
import sc.stamp.briralix.model.getUriType

/**
 * A toolbar shortcut's link as seen by a logged-out user: like [LoggedInUrl], except that the
 * service's private (members-only) pages are not allowed, since they would only open the login.
 */
class LoggedOutUrl(val url: String) {

    val isValid: Boolean = LoggedInUrl.isHttpUrl(url)

    companion object {
        @JvmStatic
        fun isAllowed(url: String): Boolean {
            val uri = Uri.parse(url)
            return uri.getUriType() in LoggedInUrl.IN_APP_PAGES && !uri.isPrivateDocument()
        }
    }
}
