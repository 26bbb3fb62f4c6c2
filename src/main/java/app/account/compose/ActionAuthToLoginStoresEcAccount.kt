/*
 * Navigation action to the login destination that passes a screen title and a tracking screen
 * name, which defaults to the login label.
 */
package app.account.compose

import android.os.Bundle
import androidx.navigation.NavDirections
import sc.stamp.briralix.R

data class ActionAuthToLoginStoresEcAccount(val title: String, val trackingScreen: String = "ログイン") : NavDirections {

  override val arguments: Bundle
    get() {
      // A new Bundle is built on every read of arguments, so no caller shares one.
      return Bundle().apply {
        putString("title", title)
        putString("tracking_screen", trackingScreen)
      }
    }

  override val actionId: Int
    get() {
      return R.id.action_auth_to_login2
    }
}
