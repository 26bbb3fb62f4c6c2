/*
 * Holds the three arguments of the component screen fragment and rebuilds them from a Bundle.
 * fromBundle requires every key to be present, and shop_card_id and title must also be non-null,
 * while screen_id may be null; any violation throws IllegalArgumentException. equals compares all
 * three fields.
 */
package app.screen.component

import android.os.Bundle
import androidx.navigation.NavArgs

data class ComponentScreenFragmentArgs(val shopCardId: String, val screenId: String?,
    val title: String) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ComponentScreenFragmentArgs) return false
    if (shopCardId != other.shopCardId) return false
    if (screenId != other.screenId) return false
    if (title != other.title) return false
    return true
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ComponentScreenFragmentArgs {
      bundle.classLoader = ComponentScreenFragmentArgs::class.java.classLoader
      // Example: a bundle holding only shop_card_id="a" and title="T" passes this check, then
      // fails at screen_id because that key is missing.
      val __shopCardId : String?
      if (bundle.containsKey("shop_card_id")) {
        __shopCardId = bundle.getString("shop_card_id")
        if (__shopCardId == null) {
          throw IllegalArgumentException("Argument \"shop_card_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shop_card_id\" is missing and does not have an android:defaultValue")
      }
      // screen_id is checked only for presence: a key mapped to null yields screenId = null rather
      // than an exception.
      val __screenId : String?
      if (bundle.containsKey("screen_id")) {
        __screenId = bundle.getString("screen_id")
      } else {
        throw IllegalArgumentException("Required argument \"screen_id\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return ComponentScreenFragmentArgs(__shopCardId, __screenId, __title)
    }
  }
}
