/*
 * Navigation arguments for the home pager's move to the shops fragment, carrying a required title
 * and a tracking screen name that defaults to a fixed label.
 */
package app.home

import android.os.Bundle
import app.storage.NavArgs

data class HomeToShopsNavAction(
    val title: String,
    val trackingScreen: String = "店舗"
) : NavArgs {

    override val actionId: Int
        get() = R.id.action_mainViewPagerFragment_to_shopsFragment

    /**
     * Rebuilt on every read, so edits to a returned Bundle do not persist.
     */
    override val arguments get() = Bundle().apply {
        putString("title", title)
        putString("tracking_screen", trackingScreen)
    }

    /**
     * Reports the name ActionHomeToShops rather than this class name.
     */
    override fun toString() = "ActionHomeToShops(title=$title, trackingScreen=$trackingScreen)"
}
