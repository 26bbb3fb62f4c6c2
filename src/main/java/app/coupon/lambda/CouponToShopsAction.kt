/*
 * Describes one navigation step to the shop list as a value. actionId names the navigation action,
 * and arguments builds a Bundle with the title and a fixed tracking screen name on every read.
 * equals and hashCode compare both strings, so two actions with the same title are equal.
 */
package app.coupon.lambda

import android.os.Bundle
import androidx.navigation.NavDirections
import sc.stamp.briralix.template.R

/**
 * Navigation action from a coupon to the shop list. Carries the screen title and the
 * tracking screen name.
 */
class CouponToShopsAction(
    val title: String,
) : NavDirections {
    val _trackingScreen: String = "店舗"

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read, so changes made by a receiver never reach this
            // action.
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("tracking_screen", this._trackingScreen)
            return result
        }

    override val actionId: Int
        get() = R.id.action_coupon_to_shops

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CouponToShopsAction) return false

        if (title != other.title) return false
        if (_trackingScreen != other._trackingScreen) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + _trackingScreen.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionCouponToShops(title=$title, trackingScreen=$_trackingScreen)"
}
