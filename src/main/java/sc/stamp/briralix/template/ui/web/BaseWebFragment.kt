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
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.home.ComposeContentLambda
import app.ui.GenderChipContent
import app.ui.WebViewCallback
import app.ui.binding.TextBinding
import app.util.buildHeaders
import app.util.configure
import app.util.showCheckinDialog
import fragments.RefreshableFragment
import sc.stamp.briralix.model.UriType
import sc.stamp.briralix.model.getUriType
import sc.stamp.briralix.template.R
import util.openOtherApp
import util.openOutsideBrowser

/**
 * A page of the service's own host in a WebView, sent with the app's request headers (session
 * token, device data). Links are sorted by [getUriType]: the own host, the shops and outside pages
 * each go to their own screen through the open* members, which the subclasses turn into
 * navigation; other schemes go to the phone. The page itself can call the `app` script interface
 * (openPageById, showMessage, checkin). Page titles are reported to the host activity when it is a
 * [Listener]. A page that fails to load hides the page and shows the error row (error_item) with
 * the error's message; the next page that finishes without an error brings the page back.
 */
abstract class BaseWebFragment : Fragment(), RefreshableFragment {

    /** Told the page's title once it is known, and of each page that finished without an error. */
    interface Listener {
        fun onTitleChanged(fragment: BaseWebFragment, title: String)

        /** A page finished loading without an error; hosts that need nothing of it keep this default. */
        fun onPageFinished() {}
    }

    /** Told that a page failed to load. */
    fun interface RetryListener {
        fun onError()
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
    @get:JvmName("webView")
    var webView: WebView? = null
        private set

    private var refreshLayout: SwipeRefreshLayout? = null

    /** The error row shown while the last page failed to load. */
    private var errorBinding: TextBinding? = null

    /** Whether the page now loading failed; set by its error, cleared when the next page starts. */
    var hasLoadError = false
        private set

    /** Whether the page now loading has had its finished step; WebView may report a page finished twice. */
    var isPageHandled = false
        private set

    /** Whether the page now loading already had its error step, which runs once a load. */
    val handlingError: Boolean
        get() = hasLoadError

    /** Told of each page that fails; no host needs it, so it stays unset. */
    var retryListener: RetryListener? = null

    /** The host activity when it listens to this screen's pages. */
    val pageListener: Listener?
        get() = activity as? Listener

    /** The WebView's page-finished report, handed to [handlePageFinished] while the screen is attached. */
    private val pageFinished = ComposeContentLambda(0, this)

    /** The WebView's main-frame error report: hides the page and shows the error row. */
    private val loadError = GenderChipContent(1, this)

    /** The page's view while the screen has one (the page-finished step needs it). */
    fun p(): WebView? = webView

    /** The error row, while the screen has a view. */
    fun errorView(): View? = errorBinding?.root

    /** The error row's message label. */
    fun errorMessageView(): TextView? = errorBinding?.label

    /** The page's view, for the error step. */
    fun getWebView(): WebView? = webView

    /** The view the error step shows in place of the page: the error row. */
    fun getInitialUrl(): View? = errorView()

    /** The address the WebView is at; null before it loaded anything. */
    fun currentUrl(): String? = webView?.url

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
        val swipe = SwipeRefreshLayout(requireContext()).also { layout ->
            layout.addView(web, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            layout.setOnRefreshListener { refresh() }
            refreshLayout = layout
        }
        val error = DataBindingUtil.inflate<TextBinding>(inflater, R.layout.error_item, container, false)
        error.root.visibility = View.GONE
        errorBinding = error
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(error.root)
            addView(swipe, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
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
        errorBinding = null
        super.onDestroyView()
    }

    /** Loads the page again, with fresh headers (the session may have changed). */
    override fun refresh() {
        webView?.let { it.loadUrl(it.url ?: url, it.buildHeaders()) }
    }

    /**
     * The page finished: its step runs once per load (hides a former error row, tells the
     * [pageListener]); a page without an error is shown again.
     */
    fun handlePageFinished(view: WebView, url: String) {
        isPageHandled = true
        WebViewCallback(2, this)(view, url)
        if (!hasLoadError) view.visibility = View.VISIBLE
    }

    /**
     * The page failed: the error step swaps the page for the error row (once a load), which shows
     * [error]'s message; the page's finished step leaves it.
     */
    private fun showLoadError(url: String?, error: WebResourceError) {
        loadError(null, url, error)
        hasLoadError = true
        val row = errorBinding ?: return
        row.setText(error.description?.toString())
        row.executePendingBindings()
        row.label.visibility = View.VISIBLE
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
            UriType.PDF, UriType.OPENABLE_OUTSIDE_BROWSER -> requireContext().openOutsideBrowser(link, null)
            UriType.INTENT_SCHEME, UriType.CUSTOM_SCHEME -> requireContext().openOtherApp(uri)
        }
        return true
    }

    private inner class PageClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            request.isForMainFrame && route(request.url)

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            refreshLayout?.isRefreshing = false
            hasLoadError = false
            isPageHandled = false
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            if (request.isForMainFrame) showLoadError(request.url.toString(), error)
        }

        override fun onPageFinished(view: WebView, url: String) = pageFinished(view, url)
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
