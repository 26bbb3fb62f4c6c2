package app.webview.handlers

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.logging.Logger
import app.web.Interceptor

/** Reports each main-frame navigation of the web view to the log; it never takes one over. */
class WebViewNotifier(private val context: Context) : Interceptor {
    override fun intercept(view: WebView, request: WebResourceRequest): Boolean {
        if (request.isForMainFrame) Logger.d("navigate ${request.url} in ${context.packageName}")
        return false
    }
}
