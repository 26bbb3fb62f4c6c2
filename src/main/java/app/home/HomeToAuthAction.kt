/*
 * Navigation arguments for the home pager's move to the auth activity: the action id plus a Bundle
 * with the tracking screen name, which defaults to a fixed label.
 */
package app.home

import android.os.Bundle
import app.storage.NavArgs

data class HomeToAuthAction(
    val trackingScreen: String = "会員登録／ログイン"
) : NavArgs {

    override val actionId: Int
        get() = R.id.action_mainViewPagerFragment_to_authActivity

    /**
     * A new Bundle is built on every read, so edits to a returned one are not kept.
     */
    override val arguments get() = Bundle().apply {
        putString("tracking_screen", trackingScreen)
    }

    override fun toString() = "ActionHomeToAuth(trackingScreen=$trackingScreen)"
}
