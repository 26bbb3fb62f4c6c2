package sc.stamp.briralix.data

import java.util.Date

/** A past order with its items. */
data class Order(
    val identifier: String,
    val orderedAt: Date,
    val shopBranchName: String = "",
    val totalPrice: Int = 0,
    val pointsAcquired: Int = 0,
    val items: List<Item> = emptyList(),
) {
    /** The first item names the order in the list. */
    val primaryProductName: String? get() = items.firstOrNull()?.productName

    /** How many more items the order holds besides the first ("and 2 more"). */
    val orderItemCountWithoutPrimaryItem: Int get() = (items.size - 1).coerceAtLeast(0)

    data class Item(
        val productName: String,
        val quantity: Int,
        val priceWithTax: Int,
        val url: String? = null,
        val variations: List<String> = emptyList(),
    ) {
        val hasValidUrl: Boolean get() = url?.startsWith("http") == true
    }
}
