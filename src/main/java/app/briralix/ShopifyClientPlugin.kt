package app.briralix

import app.appstate.AppState
import sc.stamp.briralix.data.source.TemplateAppMetaRepository

/**
 * The main screen's view of the shop integration: the one-time migration token of the shop, and
 * the bottom tab to return to when the main screen is restarted from a shop page.
 */
class ShopifyClientPlugin internal constructor(
    private val templateAppMetaRepository: TemplateAppMetaRepository,
    private val appState: AppState,
) {
    /**
     * Drops the shop's migration token. It is handed over once, when the main screen starts, so a
     * later start doesn't offer the migration again.
     */
    fun purgeShopifyMigrationToken() {
        val meta = templateAppMetaRepository.meta
        if (meta.shopifyMigrationToken != null) {
            templateAppMetaRepository.update(meta.copy(shopifyMigrationToken = null))
        }
    }

    /** The menu id of the bottom tab selected last, or null when none was recorded. */
    fun getSelectedBottomNavigationViewMenuId(): Int? = appState.selectedBottomNavigationViewMenuId

    /** Records the selected bottom tab, for [getSelectedBottomNavigationViewMenuId]. */
    fun setSelectedBottomNavigationViewMenuId(menuId: Int?) {
        appState.selectedBottomNavigationViewMenuId = menuId
    }
}
