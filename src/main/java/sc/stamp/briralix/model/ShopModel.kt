package sc.stamp.briralix.model

import sc.stamp.briralix.data.Shop

/** A shop as the map and its pager show it. */
data class ShopModel(val attributes: Shop) {
    companion object {
        @JvmStatic
        fun from(shop: Shop) = ShopModel(shop)
    }
}
