package app.webview.handlers

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Toast
import app.util.ShopifyUrl
import app.web.Interceptor

/**
 * While [closed] (shopping is off in this app), takes over navigations into the shop's checkout,
 * so they do not load, and tells the user so.
 */
class ListenerBarrier(private val context: Context, private val closed: Boolean) : Interceptor {
    override fun intercept(view: WebView, request: WebResourceRequest): Boolean {
        if (!closed || !ShopifyUrl(request.url.toString()).isCheckoutsPage()) return false
        Toast.makeText(context, android.R.string.cancel, Toast.LENGTH_SHORT).show()
        return true
    }
}
