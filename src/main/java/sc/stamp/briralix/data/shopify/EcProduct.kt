package sc.stamp.briralix.data.shopify

/**
 * A product of the shop shown on a home page: [minPriceAsString] is its lowest variant price as
 * the shop formats it, [priceDisplaySuffix] what follows it ("〜", "(税込)").
 */
data class EcProduct(
    val title: String,
    val imageUrl: String?,
    val link: String,
    val minPriceAsString: String,
    val priceDisplaySuffix: String?,
)
