package app.ui.listeners

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.logging.Logger
import app.web.Interceptor
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import sc.stamp.briralix.data.UserScriptPath
import sc.stamp.briralix.data.source.UserScriptRepository

/**
 * A WebViewClient for the shop's pages: it reports each page's [PageTiming] to [handleUrl], runs
 * the user scripts of [handlers] at the timings they choose, lets the [interceptors] take
 * navigations over first, and sends links to schemes other than http(s) to [openExternal].
 */
open class UserScriptWebViewClient(private val interceptors: List<Interceptor>) : WebViewClient() {

    /** One user script, run with [scriptArgs] (handed to it as the array `args`). */
    abstract class ScriptHandler(private val userScriptRepository: UserScriptRepository) {
        abstract val script: UserScriptPath

        open val scriptArgs: Array<String>
            get() = emptyArray()

        abstract fun shouldRun(view: WebView, url: String, referrer: String?, timing: PageTiming): Boolean

        /** The script host's folder for the scripts every shop shares. */
        fun storeKey(): String = "default"

        /** The script with its arguments, or null when neither the host nor the cache has it. */
        suspend fun source(): String? =
            userScriptRepository.getScript(script)
                .onFailure { Logger.warn("User script ${script.path} unavailable: $it") }
                .getOrNull()
                ?.let { "(function(args){\n$it\n})(${Gson().toJson(scriptArgs)});" }
    }

    open val handlers: Array<ScriptHandler> = emptyArray()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var currentUrl: String? = null

    /** A link to another scheme that the page asked to open. */
    open fun openExternal(uri: Uri) {}

    /** Told every timing of every page; true when the navigation was taken over (on [PageTiming.Leave]). */
    open fun handleUrl(url: String, referrer: String?, timing: PageTiming): Boolean = false

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (interceptors.any { it.intercept(view, request) }) return true
        val scheme = request.url.scheme?.lowercase()
        if (scheme != "http" && scheme != "https") {
            openExternal(request.url)
            return true
        }
        if (!request.isForMainFrame) return false
        return dispatch(view, request.url.toString(), currentUrl, PageTiming.Leave)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        val referrer = currentUrl
        currentUrl = url
        dispatch(view, url, referrer, PageTiming.Started)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        dispatch(view, url, null, PageTiming.Finished)
    }

    private fun dispatch(view: WebView, url: String, referrer: String?, timing: PageTiming): Boolean {
        val handled = handleUrl(url, referrer, timing)
        for (handler in handlers) {
            if (!handler.shouldRun(view, url, referrer, timing)) continue
            scope.launch {
                val source = handler.source() ?: return@launch
                view.evaluateJavascript(source, null)
            }
        }
        return handled
    }
}
