/*
 * Navigation directions whose arguments getter builds a new Bundle on each read, putting title and
 * trackingScreen (defaulted) under "title" and "tracking_screen"; actionId is fixed.
 */
package app.screen.component

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionComponentScreenToPointTransaction(
  val title: String,
  val trackingScreen: String = "ポイントカード利用履歴",
) : NavDirections {
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("tracking_screen", this.trackingScreen)
      return result
    }

  override val actionId: Int
    get() {
      return 2131230791
    }
}
