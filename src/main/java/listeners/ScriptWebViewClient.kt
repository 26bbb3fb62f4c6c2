package listeners

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import sc.stamp.briralix.data.UserScriptPath
import sc.stamp.briralix.data.source.UserScriptRepository

/**
 * A WebViewClient that injects user scripts (fetched from the script host) into pages: at each
 * [PageState] of a load every script loader is asked whether its script belongs on the page, and
 * the matching scripts are run in it. Links to schemes other than http(s) are not loaded but handed
 * to [onRequestUri].
 *
 * @param scriptLoaders loaders given up front; [createScriptLoaders] adds the subclass's own.
 */
open class ScriptWebViewClient(private val scriptLoaders: List<ScriptLoader>) : WebViewClient() {

    /** One user script and the pages it is run on. */
    abstract class ScriptLoader(private val userScriptRepository: UserScriptRepository) {
        abstract val userScriptPath: UserScriptPath

        abstract fun matchesShopUrl(view: WebView, url: String, title: String?, state: PageState): Boolean

        /** The script host's folder for the scripts every shop shares. */
        fun defaultKey(): String = "default"

        /** The script's text, or null when neither the host nor the cache has it. */
        suspend fun load(): String? =
            userScriptRepository.getScript(userScriptPath)
                .onFailure { Logger.warn("User script ${userScriptPath.path} unavailable: $it") }
                .getOrNull()
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val loaders: List<ScriptLoader> by lazy { scriptLoaders + createScriptLoaders() }

    /** The subclass's own script loaders, asked for once, at the first page. */
    open fun createScriptLoaders(): Array<ScriptLoader> = emptyArray()

    /** A link to another scheme (mail, tel, app links) that the page asked to open. */
    open fun onRequestUri(uri: Uri) {}

    /** Told every state of every load; true stops the scripts for this state. */
    open fun onNavigationState(url: String, title: String?, state: PageState): Boolean = false

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        dispatch(view, url, PageState.Started)
    }

    override fun onPageCommitVisible(view: WebView, url: String) {
        super.onPageCommitVisible(view, url)
        dispatch(view, url, PageState.Before_MainInjection)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        dispatch(view, url, PageState.Finished)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val scheme = request.url.scheme?.lowercase()
        if (scheme == "http" || scheme == "https") return false
        onRequestUri(request.url)
        return true
    }

    private fun dispatch(view: WebView, url: String, state: PageState) {
        val title = view.title
        if (onNavigationState(url, title, state)) return
        for (loader in loaders) {
            if (!loader.matchesShopUrl(view, url, title, state)) continue
            scope.launch {
                val script = loader.load() ?: return@launch
                // The page may have moved on while the script was fetched.
                if (view.url == url) view.evaluateJavascript(script, null)
            }
        }
    }
}
