package sc.stamp.briralix.template.ui.web

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.buildHeaders
import app.util.configure
import app.util.showCheckinDialog
import fragments.RefreshableFragment
import sc.stamp.briralix.model.UriType
import sc.stamp.briralix.model.getUriType
import util.openOutsideBrowser

/**
 * A page of the service's own host in a WebView, sent with the app's request headers (session
 * token, device data). Links are sorted by [getUriType]: the own host, the shops and outside pages
 * each go to their own screen through the open* members, which the subclasses turn into
 * navigation; other schemes go to the phone. The page itself can call the `app` script interface
 * (openPageById, showMessage, checkin). Page titles are reported to the host activity when it is a
 * [Listener].
 */
abstract class BaseWebFragment : Fragment(), RefreshableFragment {

    /** Told the page's title once it is known. */
    interface Listener {
        fun onTitleChanged(fragment: BaseWebFragment, title: String)
    }

    /** The page this screen shows. */
    abstract val url: String

    abstract fun openWeb(url: String)

    abstract fun openExternalUrl(url: String)

    abstract fun openStoresWeb(url: String)

    abstract fun openShoppingWeb(url: String)

    abstract fun openPageById(id: String)

    abstract fun showMessage(success: Boolean)

    /** The page's view while the screen has one; the host activity steps back through its history. */
    var webView: WebView? = null
        private set

    private var refreshLayout: SwipeRefreshLayout? = null

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val web = WebView(requireContext())
        web.configure()
        web.webViewClient = PageClient()
        web.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                if (!title.isNullOrEmpty()) {
                    (activity as? Listener)?.onTitleChanged(this@BaseWebFragment, title)
                }
            }
        }
        web.addJavascriptInterface(PageInterface(), "app")
        webView = web
        return SwipeRefreshLayout(requireContext()).also { layout ->
            layout.addView(web, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            layout.setOnRefreshListener { refresh() }
            refreshLayout = layout
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView?.let { it.loadUrl(url, it.buildHeaders()) }
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        refreshLayout = null
        super.onDestroyView()
    }

    /** Loads the page again, with fresh headers (the session may have changed). */
    override fun refresh() {
        webView?.let { it.loadUrl(it.url ?: url, it.buildHeaders()) }
    }

    /**
     * Decides where a followed link goes; true when it left this page. The page's own address
     * (redirects of the first load) stays in this WebView.
     */
    private fun route(uri: Uri): Boolean {
        val link = uri.toString()
        if (link == url) return false
        when (uri.getUriType()) {
            UriType.STAMPS -> openWeb(link)
            UriType.SHOPIFY -> openShoppingWeb(link)
            UriType.STORES_EC -> openStoresWeb(link)
            UriType.HTTP, UriType.UNKNOWN, UriType.OPENABLE_INSIDE_BROWSER -> openExternalUrl(link)
            UriType.PDF, UriType.OPENABLE_OUTSIDE_BROWSER, UriType.INTENT_SCHEME, UriType.CUSTOM_SCHEME ->
                requireContext().openOutsideBrowser(link, null)
        }
        return true
    }

    private inner class PageClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            request.isForMainFrame && route(request.url)

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            refreshLayout?.isRefreshing = false
        }
    }

    /** What the page's scripts may ask of the app; called on a WebView thread, run on the main one. */
    private inner class PageInterface {
        @JavascriptInterface
        fun openPageById(id: String) = post { this@BaseWebFragment.openPageById(id) }

        @JavascriptInterface
        fun showMessage(success: Boolean) = post { this@BaseWebFragment.showMessage(success) }

        @JavascriptInterface
        fun checkin(title: String?, detail: String?) = post { showCheckinDialog(this@BaseWebFragment, title, detail) }

        private fun post(action: () -> Unit) {
            webView?.post { if (isAdded) action() }
        }
    }
}
