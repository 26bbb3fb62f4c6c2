/*
 * Loads the Shopify session URL into the session web view, and FragmentCallback handles the page
 * result.
 */
package app.account.compose

import callbacks.FragmentCallback
import sc.stamp.briralix.template.ui.account.ShopifyWebViewFragment
import web.ShopifyUrl

class LoadSessionPageHandler(private val fragment: ShopifyWebViewFragment) : (Unit) -> Unit {
  override fun invoke(unit: Unit) {
    fragment.binding.sessionWebView.run {
      // Unlike the multipass load, this needs no token, so it runs whenever it is called.
      val builder: ShopifyUrl = fragment.urlBuilderFactory.sessionUrl()
      ShopifyWebViewFragment.loadWithClient(fragment, this, builder.url, FragmentCallback(1, fragment))
    }
  }
}
