/*
 * Navigation direction along R.id.action_authentication_to_create_ec_account. It passes the
 * caller's title and a fixed tracking label as Bundle arguments, with equality and hashing over
 * both values.
 */
package app.account.compose

import android.os.Bundle
import androidx.navigation.NavDirections
import sc.stamp.briralix.R

class ActionAuthToCreateEcAccount(
    val title: String
) : NavDirections {
  val trackingScreen: String = "会員登録"

  override val actionId: Int get() = R.id.action_authentication_to_create_ec_account

  /**
   * Each read returns a new Bundle holding "title" and "tracking_screen".
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("tracking_screen", this.trackingScreen)
    return result
  }

  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + trackingScreen.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The type check means an ActionAuthToCreateAccount with the same title and label is still
    // unequal, even though its fields and hash are identical.
    if (other == null || other !is ActionAuthToCreateEcAccount) return false
    if (title != other.title) return false
    if (trackingScreen != other.trackingScreen) return false
    return true
  }

  public override fun toString(): String {
    return "ActionAuthToCreateEcAccount(title=${title}, trackingScreen=${trackingScreen})"
  }
}
