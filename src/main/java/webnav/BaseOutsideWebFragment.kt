/*
 * Builds a full-size WebView with a horizontal progress bar laid over its top edge, loads [url]
 * once the view exists, and destroys the WebView with the view. Subclasses supply the url and what
 * a followed link does; only main-frame clicks leave the page, while redirects and frame loads
 * stay in it. The webView field is set in onCreateView, read in onViewCreated and cleared in
 * onDestroyView, so it lives exactly as long as the fragment's view.
 */
package webnav

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.util.configure
import util.openOtherApp

/**
 * A third-party page in a WebView, without the app's session headers. A followed http(s) link
 * opens one more screen through [navigateToUrl], so back returns page by page; other schemes
 * (mail, tel, intent, app links) go to the phone.
 */
abstract class BaseOutsideWebFragment : Fragment() {

    abstract val url: String

    abstract fun navigateToUrl(url: String)

    /**
     * Non-null only between onCreateView and onDestroyView; outside that span the safe calls below
     * do nothing.
     */
    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // A max of 100 matches the 0 to 100 range that onProgressChanged reports.
        val progress = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
        val web = WebView(context).apply {
            configure()
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    // Redirects and iframe loads return false, so the WebView loads them in place;
                    // otherwise a server redirect after a click would push a second screen for one
                    // link.
                    if (!request.isForMainFrame || request.isRedirect) return false
                    val link = request.url.toString()
                    // Lowercased, so "HTTPS" still counts as a web link; a URL with no scheme
                    // falls to the else branch.
                    when (request.url.scheme?.lowercase()) {
                        "http", "https" -> navigateToUrl(link)
                        else -> context.openOtherApp(request.url)
                    }
                    // True cancels the load here, so this page stays as it was beneath the screen
                    // that navigateToUrl opens.
                    return true
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    progress.progress = newProgress
                    // At 40 the bar shows 40 of 100; at 100 it is hidden and takes no space.
                    progress.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                }
            }
        }
        webView = web
        return FrameLayout(context).apply {
            addView(web, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            // Added after the WebView, so it draws above the page; it is only as tall as the bar
            // itself.
            addView(progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No WebView state is saved here, so a re-created view loads url afresh.
        webView?.loadUrl(url)
    }

    override fun onDestroyView() {
        // Destroyed before the reference is dropped, so the native view is released and never
        // reused.
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }
}
