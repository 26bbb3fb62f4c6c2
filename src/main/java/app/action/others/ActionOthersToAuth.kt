/*
 * Has the same shape as the account action but its own label and id. a() returns a new Bundle
 * holding title and the constant tracking_screen value, and b() returns a fixed integer.
 */
package app.action.others

import android.os.Bundle

class ActionOthersToAuth(
    val title: String
) : L1.t_2 {
    val trackingScreen: String = "会員登録／ログイン"
    override fun b(): Int {
        return 2131230818
    }

    override fun a(): Bundle {
        return Bundle().also {
            it.putString("title", title)
            it.putString("tracking_screen", trackingScreen)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionOthersToAuth) return false
        if (title != other.title) return false
        // This check cannot fail between two instances, because every instance holds the same
        // constant label.
        if (trackingScreen != other.trackingScreen) return false
        return true
    }

    override fun hashCode(): Int {
        return trackingScreen.hashCode() + title.hashCode() * 31
    }

    override fun toString(): String {
        return "ActionOthersToAuth(title=$title, trackingScreen=$trackingScreen)"
    }
}
