/*
 * Builds the navigation directions from the shop pager to the shop screen, packing the shop and a
 * tracking-screen string into the argument bundle. The shop goes under "shop" as Parcelable if
 * Shop implements it, otherwise as Serializable.
 */
package app.shop.ui2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sc.stamp.briralix.R
import sc.stamp.briralix.data.Shop

data class ActionShopPagerToShop(val shop: Shop, val trackingScreen: String) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // If Shop implements neither interface, reading arguments throws instead of returning
            // a bundle.
            if (Parcelable::class.java.isAssignableFrom(Shop::class.java)) {
                result.putParcelable("shop", shop as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Shop::class.java)) {
                result.putSerializable("shop", shop as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Shop::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putString("tracking_screen", trackingScreen)
            return result
        }

    override val actionId: Int
        get() = R.id.action_shopPagerFragment_to_shopFragment
}
