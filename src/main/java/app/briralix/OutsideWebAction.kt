/*
 * Carries an outside web page's URL, optional title and optional tracking screen name as Bundle
 * arguments for the global outside-web action id.
 */
package app.briralix

import android.os.Bundle
import app.storage.NavArgs

data class OutsideWebAction(val url: String, val trackingScreen: String?, val title: String?): NavArgs {
    override val arguments: Bundle
        get() = Bundle().also {
            it.putString("url", url)
            it.putString("title", title)
            it.putString("tracking_screen", trackingScreen)
        }

    override val actionId: Int
        get() = R.id.action_global_outside_web

    override fun toString(): String =
        "ActionGlobalOutsideWeb(url=$url, trackingScreen=$trackingScreen, title=$title)"
}
