/*
 * NavDirections for action_home_to_auth that carries a fixed tracking_screen string as its only
 * argument. That field holds the same constant in every instance, so any two instances are equal
 * and hash the same.
 */
package app.home

import android.os.Bundle
import androidx.navigation.NavDirections

class HomeToAuthDirections3 : NavDirections {
  private val trackingScreen: String = "会員登録／ログイン"

  public override val actionId: Int
    get() = R.id.action_home_to_auth

  public override val arguments: Bundle
    get() {
      // A new Bundle is built on each read, so changes a caller makes to it do not reach later
      // reads.
      val result = Bundle()
      result.putString("tracking_screen", this.trackingScreen)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
        if (other == null || other !is HomeToAuthDirections3) return false
    if (this.trackingScreen != other.trackingScreen) return false
    return true
  }

  public override fun hashCode(): Int {
    return trackingScreen.hashCode()
  }

  public override fun toString(): String =
      "ActionHomeToAuth(trackingScreen=$trackingScreen)"
}
