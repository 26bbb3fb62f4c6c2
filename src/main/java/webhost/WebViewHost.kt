package webhost

import android.os.Bundle
import android.webkit.WebView

/**
 * [app.webview.WebViewHost] in property form, as the Stores EC screen declares it: the WebView and
 * the bundle that keeps its state across view re-creation.
 */
interface WebViewHost {
    val webView: WebView
    val webBundle: Bundle
}
