package helper

import android.net.Uri
import sc.stamp.briralix.model.UriType
import sc.stamp.briralix.model.getUriType

/**
 * A toolbar shortcut's link as seen by a logged-in user. It is [isValid] when it is an absolute
 * http(s) URL; [isAllowed] says whether the shortcut may carry a badge, which is so for pages the
 * app shows itself: the service's own pages and the EC (Shopify / Stores) pages.
 */
class LoggedInUrl(val url: String) {

    val isValid: Boolean = isHttpUrl(url)

    companion object {
        @JvmStatic
        fun isAllowed(url: String): Boolean = Uri.parse(url).getUriType() in IN_APP_PAGES

        internal val IN_APP_PAGES = setOf(UriType.STAMPS, UriType.SHOPIFY, UriType.STORES_EC)

        /** True for an absolute http or https URL with a host. */
        internal fun isHttpUrl(url: String): Boolean {
            val uri = Uri.parse(url)
            return (uri.scheme == "http" || uri.scheme == "https") && !uri.host.isNullOrEmpty()
        }
    }
}
