package sc.stamp.briralix.data.shopify

/** A product category of the shop shown on a home page; [link] opens it in the shop. */
data class EcCategory(
    val title: String,
    val link: String,
)
