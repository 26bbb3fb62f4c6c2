/*
 * Rebuilds the shop pager screen's arguments from a navigation bundle. title and tracking_screen
 * are required non-null strings, and a missing key or a null value throws
 * IllegalArgumentException. needsOpenMapFirst is optional.
 */
package app.shop.ui2

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShopPagerFragmentArgs(
    val title: String, val trackingScreen: String, val needsOpenMapFirst: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShopPagerFragmentArgs {
            // Setting the class loader before any lookup lets the bundle unparcel its contents
            // with this app's classes.
            bundle.classLoader = ShopPagerFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("title")) {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val title = bundle.getString("title") ?: throw IllegalArgumentException(
                "Argument \"title\" is marked as non-null but was passed a null value."
            )
            if (!bundle.containsKey("tracking_screen")) {
                throw IllegalArgumentException("Required argument \"tracking_screen\" is missing and does not have an android:defaultValue")
            }
            val trackingScreen = bundle.getString("tracking_screen") ?: throw IllegalArgumentException(
                "Argument \"tracking_screen\" is marked as non-null but was passed a null value."
            )
            // For example, a bundle with title "Shops", tracking_screen "list" and no
            // needsOpenMapFirst key yields ShopPagerFragmentArgs("Shops", "list", false).
            val needsOpenMapFirst = if (bundle.containsKey("needsOpenMapFirst")) {
                bundle.getBoolean("needsOpenMapFirst")
            } else {
                false
            }
            return ShopPagerFragmentArgs(title, trackingScreen, needsOpenMapFirst)
        }
    }
}
