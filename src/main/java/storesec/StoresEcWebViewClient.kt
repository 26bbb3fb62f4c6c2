package storesec

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.util.Event
import app.web.Interceptor
import sc.stamp.briralix.template.ui.stores_ec.StoresEcWebViewFragment

/**
 * The Stores EC page's client: each navigation is offered to the [interceptors] first; a page that
 * finishes ends pull-to-refresh, and a main page that fails to load is reported to the view model.
 */
class StoresEcWebViewClient(
    private val fragment: StoresEcWebViewFragment,
    private val interceptors: List<Interceptor>,
) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        interceptors.any { it.intercept(view, request) }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        fragment.model.sessionState.value = 0
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        fragment.model.sessionState.value = 100
        fragment.model.urlState.value = false
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError?) {
        if (request.isForMainFrame) {
            fragment.model.errorState.value = Event(RuntimeException(error?.description?.toString()))
        }
    }
}
