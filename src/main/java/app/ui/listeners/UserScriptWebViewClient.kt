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
 * The WebViewClient that runs user scripts (from the script host) in the app's pages. It reports
 * each page's [PageTiming] to [handleUrl] and the moment its first content is drawn (commit
 * visible, which no [PageTiming] names) to [handleVisible]; at each of these it runs the scripts of
 * [handlers] that choose it and hands each script's result to [ScriptHandler.onResult]. The
 * [interceptors] take navigations over first, and links to schemes other than http(s) go to
 * [openExternal]. The two ScriptWebViewClient classes are other callers' names for this client.
 */
open class UserScriptWebViewClient(private val interceptors: List<Interceptor>) : WebViewClient() {

    /** One user script, run with [scriptArgs] (handed to it as the array `args`). */
    abstract class ScriptHandler(private val userScriptRepository: UserScriptRepository) {
        abstract val script: UserScriptPath

        open val scriptArgs: Array<String>
            get() = emptyArray()

        abstract fun shouldRun(view: WebView, url: String, referrer: String?, timing: PageTiming): Boolean

        /** Whether the script runs when the page's first content is drawn. */
        open fun shouldRunWhenVisible(view: WebView, url: String): Boolean = false

        /** The script's return value as JSON text ("null" when it returned nothing). */
        open fun onResult(returnValue: String?) {}

        /** The script host's folder for the scripts every shop shares. */
        fun storeKey(): String = DEFAULT_KEY

        /** The text that is run: the script inside a function that gets [scriptArgs] as `args`. */
        protected open fun wrap(script: String): String = "(function(args){\n$script\n})(${Gson().toJson(scriptArgs)});"

        /** The script as it is run, or null when neither the host nor the cache has it. */
        suspend fun source(): String? =
            userScriptRepository.getScript(script)
                .onFailure { Logger.warn("User script ${script.path} unavailable: $it") }
                .getOrNull()
                ?.let { wrap(it) }

        companion object {
            const val DEFAULT_KEY = "default"
        }
    }

    open val handlers: Array<ScriptHandler> = emptyArray()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var currentUrl: String? = null

    /** A link to another scheme that the page asked to open. */
    open fun openExternal(uri: Uri) {}

    /**
     * Told every timing of every page; true when the page was taken over: no script runs for that
     * timing, and on [PageTiming.Leave] the navigation is not loaded.
     */
    open fun handleUrl(url: String, referrer: String?, timing: PageTiming): Boolean = false

    /** Told when a page's first content is drawn; true keeps that moment's scripts from running. */
    open fun handleVisible(url: String): Boolean = false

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

    override fun onPageCommitVisible(view: WebView, url: String) {
        super.onPageCommitVisible(view, url)
        if (!handleVisible(url)) run(view, url) { it.shouldRunWhenVisible(view, url) }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        dispatch(view, url, null, PageTiming.Finished)
    }

    private fun dispatch(view: WebView, url: String, referrer: String?, timing: PageTiming): Boolean {
        if (handleUrl(url, referrer, timing)) return true
        run(view, url) { it.shouldRun(view, url, referrer, timing) }
        return false
    }

    /** Loads and runs each script that [chosen] picks, unless the page moved on while it loaded. */
    private fun run(view: WebView, url: String, chosen: (ScriptHandler) -> Boolean) {
        for (handler in handlers.filter(chosen)) {
            scope.launch {
                val source = handler.source() ?: return@launch
                if (view.url == url) view.evaluateJavascript(source) { handler.onResult(it) }
            }
        }
    }
}
