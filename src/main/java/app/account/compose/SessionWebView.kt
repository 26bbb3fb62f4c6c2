package app.account.compose

import android.webkit.WebView
import app.ui.binding.WebViewBinding
import app.util.configure
import sc.stamp.briralix.template.ui.account.ShopifyWebViewFragment

/** The hidden web view (the layout's binding_4) in which the shop's web session is signed in. */
val WebViewBinding.sessionWebView: WebView get() = detailWebView

/**
 * Loads [url] in [webView] with the auth client, whose report (customer id, digest, has_account)
 * goes to [onLoaded] as it is; the fragment's own form hands on the customer id alone.
 */
fun ShopifyWebViewFragment.Companion.loadWithClient(
    fragment: ShopifyWebViewFragment,
    webView: WebView,
    url: String,
    onLoaded: (String?, String?, Boolean?) -> Unit
) {
    with(webView) {
        configure()
        webViewClient = ShopifyAuthWebViewClient(fragment, onLoaded)
        loadUrl(url)
    }
}
