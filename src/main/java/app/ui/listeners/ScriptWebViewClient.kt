package app.ui.listeners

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
 * A WebViewClient that runs user scripts (from the script host) in its pages and hands each
 * script's result back to it: at every [PageState] each script says whether it runs
 * ([UserScript.shouldRun]); [UserScript.onResult] gets the value the script returned. Links to
 * schemes other than http(s) go to [handleUri] instead of loading.
 *
 * @param userScripts scripts given up front; [createUserScripts] adds the subclass's own.
 */
open class ScriptWebViewClient(private val userScripts: List<UserScript>) : WebViewClient() {

    abstract class UserScript(private val userScriptRepository: UserScriptRepository) {
        abstract fun scriptPath(): UserScriptPath

        abstract fun shouldRun(webView: WebView, url: String, arguments: String?, status: PageState): Boolean

        /** The script's return value as JSON text ("null" when it returned nothing). */
        open fun onResult(returnValue: String?) {}

        /** The script's text, or null when neither the host nor the cache has it. */
        suspend fun load(): String? =
            userScriptRepository.getScript(scriptPath())
                .onFailure { Logger.warn("User script ${scriptPath().path} unavailable: $it") }
                .getOrNull()

        companion object {
            /** The script host's folder for the scripts every shop shares. */
            @JvmStatic
            fun scriptDirectory(): String = "default"
        }
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val scripts: List<UserScript> by lazy { userScripts + createUserScripts() }

    /** The subclass's own scripts, asked for once, at the first page. */
    open fun createUserScripts(): Array<UserScript> = emptyArray()

    /** Told every state of every load; true stops the scripts for this state. */
    open fun onPageStateChanged(url: String, arguments: String?, status: PageState): Boolean = false

    /** A link to another scheme (mail, tel, app links) that the page asked to open. */
    open fun handleUri(url: Uri) {}

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        dispatch(view, url, PageState.Started)
    }

    override fun onPageCommitVisible(view: WebView, url: String) {
        super.onPageCommitVisible(view, url)
        dispatch(view, url, PageState.Process)
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        dispatch(view, url, PageState.Finished)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val scheme = request.url.scheme?.lowercase()
        if (scheme == "http" || scheme == "https") return false
        handleUri(request.url)
        return true
    }

    private fun dispatch(view: WebView, url: String, status: PageState) {
        val arguments = view.title
        if (onPageStateChanged(url, arguments, status)) return
        for (script in scripts) {
            if (!script.shouldRun(view, url, arguments, status)) continue
            scope.launch {
                val text = script.load() ?: return@launch
                if (view.url == url) view.evaluateJavascript(text) { script.onResult(it) }
            }
        }
    }
}
