package sc.stamp.briralix.data

import sc.stamp.briralix.data.type.OriginalHomeCardType

/**
 * The meta of the home answer: which blocks the home screen shows above its list (member card,
 * brand links, top banners, the shop-branch banner) and how.
 */
data class OriginalHomeMeta(
    val cardType: OriginalHomeCardType? = null,
    val prireLio: PrireLio? = null,
    val brandGroup: BrandGroup? = null,
    val isBrandGroupVisible: Boolean = false,
    val topBanners: List<TopBanner>? = null,
    val topBannerAttributes: TopBannerAttributes? = null,
    val shopBranchBanner: ShopBranchBanner? = null,
    /** The shop's products and categories that the EC home variants list below the entries. */
    val shopifyItems: List<sc.stamp.briralix.data.shopify.EcProduct>? = null,
    val storesEcItems: List<sc.stamp.briralix.data.shopify.EcProduct>? = null,
    val shopifyCategories: List<sc.stamp.briralix.data.shopify.EcCategory>? = null,
    val storesEcCategories: List<sc.stamp.briralix.data.shopify.EcCategory>? = null,
) {
    /** The member card on home: its code, symbology and the points held. */
    data class PrireLio(val code: String, val codeType: sc.stamp.briralix.data.type.BarcodeType?, val point: Int)

    data class BrandGroup(
        val title: String?,
        val titleVisible: Boolean,
        val imageSize: ImageSize,
        val links: List<Link>,
    ) {
        /** [title] heads the web page the link opens (none: the page's own title). */
        data class Link(val imageUrl: String, val url: String, val title: String? = null)

        data class ImageSize(val width: Int, val height: Int) {
            val aspectRatio: Float get() = if (height == 0) 1f else width.toFloat() / height
        }
    }

    data class TopBanner(val imageUrl: String, val link: String?)

    /** Layout of the banner carousel; [interval] is the auto-scroll period in milliseconds. */
    data class TopBannerAttributes(
        val aspectRatio: Float,
        val cornerRadius: Int,
        val interval: Long,
        val padding: TopBannerPadding,
    ) {
        companion object {
            @JvmStatic
            val default = TopBannerAttributes(16f / 9f, 0, 5000L, TopBannerPadding(0, 0, 0, 0))
        }
    }

    data class TopBannerPadding(val left: Int, val top: Int, val right: Int, val bottom: Int)

    data class ShopBranchBanner(val imageUrl: String, val link: String?)
}
