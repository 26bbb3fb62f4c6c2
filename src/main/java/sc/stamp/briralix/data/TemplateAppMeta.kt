package sc.stamp.briralix.data

/**
 * The app's settings that the backend's config endpoint sends (shop domains, the shop card, the
 * referral page); TemplateAppMetaRepository keeps the last one on the device.
 */
data class TemplateAppMeta(
    val shopCardId: String? = null,
    val shopifyShopDomain: String? = null,
    val shopifyCustomDomain: String? = null,
    val isShopifyMultipassAvailable: Boolean = false,
    val shopifyMigrationToken: MigrationToken? = null,
    val storesEcShopDomain: String? = null,
    val storesEcCustomDomain: String? = null,
    val referralUrl: String? = null,
) {
    data class MigrationToken(val token: String, val selector: String = "")
}
