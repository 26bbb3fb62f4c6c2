package sc.stamp.briralix.model

import android.net.Uri
import app.util.isPdf
import app.util.isShopifyUrl
import app.util.isStampsHost
import app.util.isStoresEcHost

/** Where the app opens a link, by what the link is. */
enum class UriType {
    /** A page of the app's own service: the in-app web view, with the user's session. */
    STAMPS,
    SHOPIFY,
    STORES_EC,
    PDF,
    /** A plain `http:` page: the in-app browser. */
    HTTP,
    /** A link marked `?browser=outside`: the phone's browser. */
    OPENABLE_OUTSIDE_BROWSER,
    /** A link marked `?browser=inside`: the in-app browser. */
    OPENABLE_INSIDE_BROWSER,
    /** An `intent:` link to another app. */
    INTENT_SCHEME,
    /** Another app's own scheme (`line:`, `tel:`, …). */
    CUSTOM_SCHEME,
    /** Any other https page: the outside web view. */
    UNKNOWN,
}

/**
 * Sorts a link: schemes other than http(s) first, then the `browser` mark, PDFs, the app's own
 * host and the shops' domains; a remaining `http:` link is [UriType.HTTP], `https:` [UriType.UNKNOWN].
 */
fun Uri.getUriType(): UriType {
    val scheme = scheme?.lowercase()
    return when {
        scheme == "intent" -> UriType.INTENT_SCHEME
        scheme != "http" && scheme != "https" -> UriType.CUSTOM_SCHEME
        getQueryParameter("browser") == "outside" -> UriType.OPENABLE_OUTSIDE_BROWSER
        getQueryParameter("browser") == "inside" -> UriType.OPENABLE_INSIDE_BROWSER
        isPdf -> UriType.PDF
        isStampsHost -> UriType.STAMPS
        isShopifyUrl -> UriType.SHOPIFY
        isStoresEcHost -> UriType.STORES_EC
        scheme == "http" -> UriType.HTTP
        else -> UriType.UNKNOWN
    }
}

@get:JvmName("uriTypeOf")
val Uri.uriType: UriType get() = getUriType()
