package app.home

import android.os.Bundle
import app.storage.NavArgs

/**
 * Navigation action to the auth screen. It passes tracking_screen, by default the sign-up/log-in
 * screen name; as [NavArgs] it answers both the property and the function form.
 */
class ActionHomeToAuth(
    val trackingScreen: String = "\u4f1a\u54e1\u767b\u9332\uff0f\u30ed\u30b0\u30a4\u30f3"
) : NavArgs {
    override val actionId = R.id.action_home_to_auth

    override val arguments: Bundle
        get() {
            // Each read builds a new Bundle.
            return Bundle().also {
                it.putString("tracking_screen", trackingScreen)
            }
        }

    /**
     * Equality and hashCode depend only on trackingScreen, so all instances with the default
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionHomeToAuth) return false

        if (trackingScreen != other.trackingScreen) return false

        return true
    }

    override fun hashCode(): Int {
        return trackingScreen.hashCode()
    }

    override fun toString(): String {
        return "ActionHomeToAuth(trackingScreen=$trackingScreen)"
    }
}
