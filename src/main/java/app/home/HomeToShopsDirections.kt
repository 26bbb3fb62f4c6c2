/*
 * NavDirections for action_home_to_shops that carries the caller's title and a fixed
 * tracking_screen string. The navigation component reads actionId and arguments when this object
 * is passed to navigate. Equality and hash depend only on title, because tracking_screen is the
 * same constant in every instance.
 */
package app.home

import android.os.Bundle
import androidx.navigation.NavDirections

class HomeToShopsDirections(
  public val title: String
) : NavDirections {
  private val trackingScreen: String = "店舗"

  public override val actionId: Int
    get() = R.id.action_home_to_shops

  public override val arguments: Bundle
    get() {
      // A new Bundle is built on each read. The keys "title" and "tracking_screen" are the names
      // the destination receives its arguments under.
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("tracking_screen", this.trackingScreen)
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
        if (other == null || other !is HomeToShopsDirections) return false
    if (this.title != other.title) return false
    if (this.trackingScreen != other.trackingScreen) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = title.hashCode()
    // Combines the two hashes with the usual 31 multiplier, so two instances with the same title
    // always give the same hash.
    result = 31 * result + (trackingScreen.hashCode())
    return result
  }

  public override fun toString(): String =
      "ActionHomeToShops(title=$title, trackingScreen=$trackingScreen)"
}
