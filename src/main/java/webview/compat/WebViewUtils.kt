package webview.compat

import android.os.Bundle
import android.webkit.WebView

/**
 * Keeps a web screen's page (history, scroll position) while its view is gone, e.g. when another
 * screen is pushed above it: [saveWebViewState] when the view is destroyed, [restoreWebViewState]
 * when it is made again. The state lives in the host's own bundle, so it lasts as long as the
 * screen. These are the two functions of the first commit's `WebViewUtils.java` that the app
 * calls (that file stays out of the build: see the README), with its behaviour: a save clears the
 * bundle and writes the web view's state into it, a restore hands the bundle back to the view.
 */
object WebViewUtils {
    @JvmStatic
    fun saveWebViewState(host: app.webview.WebViewHost) = save(host.getWebView(), host.getExtras())

    @JvmStatic
    fun restoreWebViewState(host: app.webview.WebViewHost) = restore(host.getWebView(), host.getExtras())

    @JvmStatic
    fun saveWebViewState(host: webhost.WebViewHost) = save(host.webView, host.webBundle)

    @JvmStatic
    fun restoreWebViewState(host: webhost.WebViewHost) = restore(host.webView, host.webBundle)

    private fun save(webView: WebView?, extras: Bundle) {
        if (webView == null) return
        // Cleared first, so keys from an earlier save cannot survive into this one.
        extras.clear()
        webView.saveState(extras)
    }

    private fun restore(webView: WebView?, extras: Bundle) {
        webView?.restoreState(extras)
    }
}
