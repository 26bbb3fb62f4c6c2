package sc.stamp.briralix.data.source

import sc.stamp.briralix.data.TemplateAppMeta
import sc.stamp.briralix.data.source.local.TemplateAppMetaLocalDataSource

/**
 * The app's settings from the backend (shop domains, shop card, referral page). The plain class
 * needs no context, so it serves before Briralix is set up; every instance reads the same values,
 * and [TemplateAppMetaRepositoryImpl] also keeps them on the device.
 */
open class TemplateAppMetaRepository {
    open var meta: TemplateAppMeta
        get() = shared
        set(value) { shared = value }

    open var checkCameraPermission: Boolean
        get() = cameraFlag
        set(value) { cameraFlag = value }

    fun update(value: TemplateAppMeta) {
        meta = value
    }

    val shopCardId: String? get() = meta.shopCardId
    val shopifyShopDomain: String? get() = meta.shopifyShopDomain
    val shopifyCustomDomain: String? get() = meta.shopifyCustomDomain
    /** The domain the shop's pages are opened on: the custom one when set. */
    val shopifyDomain: String? get() = shopifyCustomDomain ?: shopifyShopDomain
    val isShopifyEnabled: Boolean get() = shopifyDomain != null
    val isShopifyMultipassAvailable: Boolean get() = meta.isShopifyMultipassAvailable
    @JvmName("checkShopifyMultipassAvailable")
    fun isShopifyMultipassAvailable(): Boolean = isShopifyMultipassAvailable
    val shopifyMigrationToken: TemplateAppMeta.MigrationToken? get() = meta.shopifyMigrationToken
    val hasShopifyMigrationToken: Boolean get() = !shopifyMigrationToken?.token.isNullOrEmpty()
    val storesEcShopDomain: String? get() = meta.storesEcShopDomain
    val storesEcCustomDomain: String? get() = meta.storesEcCustomDomain
    val storesEcDomain: String? get() = storesEcCustomDomain ?: storesEcShopDomain
    val isStoresEcEnabled: Boolean get() = storesEcDomain != null

    fun getReferralUrl(): String? = meta.referralUrl

    /** True for a URL on one of the shop's hosts (or a subdomain of them). */
    fun isShopifyUrl(url: String): Boolean {
        val host = android.net.Uri.parse(url).host ?: return false
        return listOfNotNull(shopifyShopDomain, shopifyCustomDomain).any { host == it || host.endsWith(".$it") }
    }

    /** True for a URL on one of the Stores EC shop's hosts (or a subdomain of them). */
    fun isStoresEcUrl(url: String): Boolean {
        val host = android.net.Uri.parse(url).host ?: return false
        return listOfNotNull(storesEcShopDomain, storesEcCustomDomain).any { host == it || host.endsWith(".$it") }
    }

    private companion object {
        @Volatile var shared = TemplateAppMeta()
        @Volatile var cameraFlag = false
    }
}

class TemplateAppMetaRepositoryImpl(private val localDataSource: TemplateAppMetaLocalDataSource) : TemplateAppMetaRepository() {
    init {
        localDataSource.meta?.let { super.meta = it }
    }

    override var meta: TemplateAppMeta
        get() = super.meta
        set(value) {
            super.meta = value
            localDataSource.meta = value
        }

    override var checkCameraPermission: Boolean
        get() = localDataSource.checkCameraPermission
        set(value) { localDataSource.checkCameraPermission = value }
}
