/*
 * Packs a web page's URL, optional title and required tracking screen name into a fresh Bundle for
 * the global web action id.
 */
package app.briralix

import android.os.Bundle
import app.storage.NavArgs

data class WebAction(val url: String, val trackingScreen: String, val title: String?): NavArgs {
    override val arguments: Bundle
        get() = Bundle().also {
            it.putString("url", url)
            it.putString("title", title)
            it.putString("tracking_screen", trackingScreen)
        }

    override val actionId: Int
        get() = R.id.action_global_web

    override fun toString(): String =
        "ActionGlobalWeb(url=$url, trackingScreen=$trackingScreen, title=$title)"
}
