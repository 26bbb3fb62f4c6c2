package app.home

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Navigation action to the auth screen. It always passes the same tracking_screen argument.
 */
class ActionHomeToAuth() : NavDirections {

    val trackingScreen = "会員登録／ログイン"
    override val actionId = R.id.action_home_to_auth

    override val arguments: Bundle
        get() {
            // Each read builds a new Bundle.
            return Bundle().also {
                it.putString("tracking_screen", trackingScreen)
            }
        }

    /**
     * Equality and hashCode depend only on the constant trackingScreen, so all instances are
     * equal.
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
