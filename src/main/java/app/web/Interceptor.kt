package app.web

import android.webkit.WebResourceRequest
import android.webkit.WebView

/**
 * Looks at a navigation before a web client loads it; true when it took the request over, so the
 * page is not loaded.
 */
fun interface Interceptor {
    fun intercept(view: WebView, request: WebResourceRequest): Boolean
}
