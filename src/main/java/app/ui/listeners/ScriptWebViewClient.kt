package app.ui.listeners

import android.net.Uri
import android.webkit.WebView
import sc.stamp.briralix.data.UserScriptPath
import sc.stamp.briralix.data.source.UserScriptRepository

/**
 * [UserScriptWebViewClient] under the names that the auth client uses: scripts are [UserScript]s,
 * the moments are [PageState]s (the first content drawn is [PageState.Process]), the state hook is
 * [onPageStateChanged] and other-scheme links go to [handleUri]. The `arguments` handed on are
 * the referrer that [UserScriptWebViewClient] reports.
 *
 * @param userScripts scripts given up front; [createUserScripts] adds the subclass's own.
 */
open class ScriptWebViewClient(private val userScripts: List<UserScript>) : UserScriptWebViewClient(emptyList()) {

    /**
     * A script that is run as it is, so that its last value is the result [onResult] gets. The
     * auth client's script keeps a `script` of its own, so a UserScript hands the client a
     * [ScriptHandler] ([handler]) instead of being one.
     */
    abstract class UserScript(userScriptRepository: UserScriptRepository) {
        abstract fun scriptPath(): UserScriptPath

        abstract fun shouldRun(webView: WebView, url: String, arguments: String?, status: PageState): Boolean

        /** The script's return value as JSON text ("null" when it returned nothing). */
        open fun onResult(returnValue: String?) {}

        internal val handler: ScriptHandler = object : ScriptHandler(userScriptRepository) {
            override val script: UserScriptPath
                get() = scriptPath()

            override fun shouldRun(view: WebView, url: String, referrer: String?, timing: PageTiming): Boolean =
                timing.state?.let { this@UserScript.shouldRun(view, url, referrer, it) } ?: false

            override fun shouldRunWhenVisible(view: WebView, url: String): Boolean =
                this@UserScript.shouldRun(view, url, null, PageState.Process)

            override fun onResult(returnValue: String?) = this@UserScript.onResult(returnValue)

            override fun wrap(script: String): String = script
        }

        companion object {
            /** The script host's folder for the scripts every shop shares. */
            @JvmStatic
            fun scriptDirectory(): String = ScriptHandler.DEFAULT_KEY
        }
    }

    /** The subclass's own scripts, asked for once, at the first page. */
    open fun createUserScripts(): Array<UserScript> = emptyArray()

    /** Told every state of every load; true stops the scripts for this state. */
    open fun onPageStateChanged(url: String, arguments: String?, status: PageState): Boolean = false

    /** A link to another scheme (mail, tel, app links) that the page asked to open. */
    open fun handleUri(url: Uri) {}

    final override val handlers: Array<ScriptHandler> by lazy { (userScripts + createUserScripts()).map { it.handler }.toTypedArray() }

    final override fun handleUrl(url: String, referrer: String?, timing: PageTiming): Boolean =
        timing.state?.let { onPageStateChanged(url, referrer, it) } ?: false

    final override fun handleVisible(url: String): Boolean = onPageStateChanged(url, null, PageState.Process)

    final override fun openExternal(uri: Uri) = handleUri(uri)
}

/** The state a timing is under these names; leaving a page has none. */
private val PageTiming.state: PageState?
    get() = when (this) {
        PageTiming.Started -> PageState.Started
        PageTiming.Finished -> PageState.Finished
        PageTiming.Leave -> null
    }
