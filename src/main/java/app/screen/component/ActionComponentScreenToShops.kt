/*
 * Navigation directions: each read of arguments creates a fresh Bundle holding title and the
 * defaulted trackingScreen under "title" and "tracking_screen"; actionId is constant.
 */
package app.screen.component

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionComponentScreenToShops(
  val title: String,
  val trackingScreen: String = "店舗",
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
      return 2131230793
    }
}
