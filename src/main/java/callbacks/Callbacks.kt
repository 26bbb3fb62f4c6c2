package callbacks

/** See app.callbacks.FragmentResultCallback. */
typealias FragmentResultCallback = app.callbacks.FragmentResultCallback

/**
 * What the Shopify auth web client reports when its page has loaded (customer id, digest,
 * has_account): for [kind] 1, the session page of a ShopifyWebViewFragment, the web session is
 * renewed and the fragment's page loads (app.account.compose.ReloadWebSessionCallback).
 */
class FragmentCallback(
    private val kind: Int,
    private val fragment: androidx.fragment.app.Fragment,
) : (String?, String?, Boolean?) -> Unit {
    override fun invoke(customerId: String?, digest: String?, hasAccount: Boolean?) {
        app.account.compose.ReloadWebSessionCallback(
            fragment as sc.stamp.briralix.template.ui.account.ShopifyWebViewFragment
        ).invoke(customerId, digest, hasAccount)
    }
}
