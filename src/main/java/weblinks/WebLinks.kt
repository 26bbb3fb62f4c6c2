package weblinks

import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.briralix.Briralix
import app.web.Interceptor
import app.webview.handlers.WebViewMessageBridge
import util.openOtherApp

/**
 * Keeps the Stores EC pages in their web view and opens any other http(s) link in the app's web
 * screen, which routes it as the app's other links are routed; other schemes go to another app.
 */
class WebLinkInterceptor(private val activity: FragmentActivity) : Interceptor {
    override fun intercept(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url
        if (url.scheme != "http" && url.scheme != "https") return true.also { activity.openOtherApp(url) }
        if (Briralix.templateAppMetaRepository.isStoresEcUrl(url.toString())) return false
        Briralix.appBackend.launchWebView(activity, url.toString())
        return true
    }
}

/** Lets pages from [allowedLinks] post messages (links) to the app through [handler]. */
object WebLinkSetup {
    @JvmStatic
    fun setup(webView: WebView, allowedLinks: Set<String>, handler: (String) -> Unit) =
        WebViewMessageBridge.install(webView, allowedLinks, handler)
}
