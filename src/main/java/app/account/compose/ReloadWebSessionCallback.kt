package app.account.compose

import app.briralix.Briralix
import sc.stamp.briralix.template.ui.account.ShopifyWebViewFragment

class ReloadWebSessionCallback(private val fragment: ShopifyWebViewFragment) : (String?, String?, Boolean?) -> Unit {
  override fun invoke(customerId: String?, digest: String?, hasAccount: Boolean?) {
    // The session timestamp is refreshed only when has_account is explicitly true. The page
    // itself then loads in the visible web view in every case (the session view stays hidden).
    if (hasAccount == true) {
      Briralix.getInstance().updateShopifyWebSessionCreatedAt()
    }
    fragment.binding.webView.loadUrl(fragment.url)
  }
}
