package app.util

import app.briralix.Briralix
import sc.stamp.briralix.template.ui.account.ShopifyWebViewFragment

/** Steps that fragments take around the Shopify web session. */
object FragmentUtils {
    /**
     * Once the session page was queued, reloads [reloadUrl] in the fragment's web view (in the
     * fresh session) and opens [nextUrl] in the web screen.
     */
    @JvmStatic
    fun openAfterSessionCleared(fragment: ShopifyWebViewFragment, reloadUrl: String, nextUrl: String) {
        val webView = fragment.binding.webView
        webView.post {
            webView.loadUrl(reloadUrl)
            fragment.activity?.let { Briralix.appBackend.launchWebView(it, nextUrl) }
        }
    }
}
