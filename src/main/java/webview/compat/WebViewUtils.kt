package webview.compat

import android.os.Bundle
import android.webkit.WebView

/**
 * Keeps a web screen's page (history, scroll position) while its view is gone, e.g. when another
 * screen is pushed above it: [saveWebViewState] when the screen pauses, [restoreWebViewState] when
 * its view is made again. The state lives in the host's own bundle, so it lasts as long as the
 * screen.
 */
object WebViewUtils {
    private const val KEY = "webview_state"

    @JvmStatic
    fun saveWebViewState(host: app.webview.WebViewHost) = save(host.getWebView(), host.getExtras())

    @JvmStatic
    fun restoreWebViewState(host: app.webview.WebViewHost) = restore(host.getWebView(), host.getExtras())

    @JvmStatic
    fun saveWebViewState(host: webhost.WebViewHost) = save(host.webView, host.webBundle)

    @JvmStatic
    fun restoreWebViewState(host: webhost.WebViewHost) = restore(host.webView, host.webBundle)

    private fun save(webView: WebView, extras: Bundle) {
        val state = Bundle()
        // A WebView that never loaded a page has nothing to keep, and would overwrite a state
        // saved before.
        if (webView.saveState(state) != null) extras.putBundle(KEY, state)
    }

    private fun restore(webView: WebView, extras: Bundle) {
        extras.getBundle(KEY)?.let { webView.restoreState(it) }
    }
}
