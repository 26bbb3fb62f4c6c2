/*
 * NavDirections implementation that holds a title plus a constant tracking-screen string. Both are
 * written to a new Bundle under "title" and "tracking_screen" whenever arguments is read. equals,
 * hashCode and toString are built from the same two fields.
 */
package app.account.compose

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionLoginToResetPassword(
    val title: String
) : NavDirections {
    val trackingScreen: String = "パスワード再設定"

    /**
     * The Bundle keys must match the argument names the destination reads; the values are the
     * title given at construction and the constant trackingScreen.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("tracking_screen", trackingScreen)
            return bundle
        }

    override val actionId: Int
        get() = 2131230809

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActionLoginToResetPassword) {
            return false
        }
        if (title != other.title) {
            return false
        }
        return if (trackingScreen != other.trackingScreen) {
            false
        } else true
    }

    /**
     * trackingScreen is the same for every instance, so two directions hash alike exactly when
     * their titles hash alike.
     */
    override fun hashCode(): Int {
        return trackingScreen.hashCode() + title.hashCode() * 31
    }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder("ActionLoginToResetPassword(title=")
        sb.append(title)
        sb.append(", trackingScreen=")
        sb.append(trackingScreen)
        sb.append(")")
        return sb.toString()
    }
}
