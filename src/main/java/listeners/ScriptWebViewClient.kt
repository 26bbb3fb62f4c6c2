package listeners

import android.net.Uri
import android.webkit.WebView
import app.ui.listeners.PageTiming
import app.ui.listeners.UserScriptWebViewClient
import sc.stamp.briralix.data.UserScriptPath
import sc.stamp.briralix.data.source.UserScriptRepository

/**
 * [UserScriptWebViewClient] under the names that the home tab's shop page uses: scripts are
 * [ScriptLoader]s, the moments are [PageState]s (the first content drawn is
 * [PageState.Before_MainInjection]), the state hook is [onNavigationState] and other-scheme links
 * go to [onRequestUri]. The `title` handed on is the referrer that [UserScriptWebViewClient]
 * reports.
 *
 * @param scriptLoaders loaders given up front; [createScriptLoaders] adds the subclass's own.
 */
open class ScriptWebViewClient(private val scriptLoaders: List<ScriptLoader>) : UserScriptWebViewClient(emptyList()) {

    /** One user script, run as it is, and the pages it is run on. */
    abstract class ScriptLoader(userScriptRepository: UserScriptRepository) : ScriptHandler(userScriptRepository) {
        abstract val userScriptPath: UserScriptPath

        abstract fun matchesShopUrl(view: WebView, url: String, title: String?, state: PageState): Boolean

        fun defaultKey(): String = storeKey()

        final override val script: UserScriptPath
            get() = userScriptPath

        final override fun shouldRun(view: WebView, url: String, referrer: String?, timing: PageTiming): Boolean =
            timing.state?.let { matchesShopUrl(view, url, referrer, it) } ?: false

        final override fun shouldRunWhenVisible(view: WebView, url: String): Boolean =
            matchesShopUrl(view, url, null, PageState.Before_MainInjection)

        final override fun wrap(script: String): String = script
    }

    /** The subclass's own script loaders, asked for once, at the first page. */
    open fun createScriptLoaders(): Array<ScriptLoader> = emptyArray()

    /** A link to another scheme (mail, tel, app links) that the page asked to open. */
    open fun onRequestUri(uri: Uri) {}

    /** Told every state of every load; true stops the scripts for this state. */
    open fun onNavigationState(url: String, title: String?, state: PageState): Boolean = false

    final override val handlers: Array<ScriptHandler> by lazy { (scriptLoaders + createScriptLoaders()).toTypedArray<ScriptHandler>() }

    final override fun handleUrl(url: String, referrer: String?, timing: PageTiming): Boolean =
        timing.state?.let { onNavigationState(url, referrer, it) } ?: false

    final override fun handleVisible(url: String): Boolean = onNavigationState(url, null, PageState.Before_MainInjection)

    final override fun openExternal(uri: Uri) = onRequestUri(uri)
}

/** The state a timing is under these names; leaving a page has none. */
private val PageTiming.state: PageState?
    get() = when (this) {
        PageTiming.Started -> PageState.Started
        PageTiming.Finished -> PageState.Finished
        PageTiming.Leave -> null
    }
