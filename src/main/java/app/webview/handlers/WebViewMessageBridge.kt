package app.webview.handlers

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature

/**
 * Lets the shop pages' scripts post messages (JSON text) to the app through the `app` object,
 * `app.postMessage(text)`, and only from [install]'s origins. Where the WebView has a web message
 * listener the origin check is the WebView's own; otherwise a script interface stands in and
 * checks the origin of the page currently shown.
 */
object WebViewMessageBridge {

    /** The name the pages' scripts reach the app by. */
    const val OBJECT_NAME = "app"

    @SuppressLint("JavascriptInterface", "RequiresFeature")
    @JvmStatic
    fun install(webView: WebView, allowedOrigins: Set<String>, onMessage: (String) -> Unit) {
        if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
            WebViewCompat.addWebMessageListener(webView, OBJECT_NAME, allowedOrigins) { _, message, _, _, _ ->
                message.data?.let(onMessage)
            }
        } else {
            webView.addJavascriptInterface(object {
                @JavascriptInterface
                fun postMessage(message: String?) {
                    if (message == null) return
                    // Script interfaces are called off the main thread; the page is read and the
                    // message handled on it (through the main looper: a hidden page that is not
                    // attached to a window never runs its own posts).
                    Handler(Looper.getMainLooper()).post {
                        val page = webView.url?.let(Uri::parse) ?: return@post
                        if ("${page.scheme}://${page.authority}" in allowedOrigins) onMessage(message)
                    }
                }
            }, OBJECT_NAME)
        }
    }

    /** [install] under the name the cart badge page uses. */
    @JvmStatic
    fun attach(webView: WebView, allowedOrigins: Set<String>, onMessage: (String) -> Unit) =
        install(webView, allowedOrigins, onMessage)
}
