package shop

/** The shop's home page address, as the hidden cart badge page loads it. */
data class ShopUrlHolder(val url: String)
