package app.account.compose

import sc.stamp.briralix.model.shopify.WebViewMode

/** Where a Shopify flow sends the user next: the URL and, for the web view, the mode to open it in. */
data class ShopifyRedirect(val redirectUrl: String?, val webViewMode: WebViewMode? = null) {
    /** The point card screen reads the target under this name. */
    val redirect: String? get() = redirectUrl
}
