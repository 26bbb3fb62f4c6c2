/*
 * Loads the multipass login URL for the current token into the session web view, and
 * MultipassLoginCallback receives the outcome.
 */
package app.account.compose

import sc.stamp.briralix.template.ui.account.ShopifyWebViewFragment
import web.ShopifyUrl

class LoadMultipassUrl(private val fragment: ShopifyWebViewFragment) : (Unit) -> Unit {
  override fun invoke(unit: Unit) {
    // With no token yet, nothing loads. Example: token abc gives the base URI plus
    // /account/login/multipass/abc.
    fragment.viewModel.tokenState.value?.let {
      fragment.binding.sessionWebView.run {
        val url = fragment.urlBuilderFactory.baseUriBuilder().path("/account/login/multipass/$it").toString()
        ShopifyUrl(url)
        ShopifyWebViewFragment.loadWithClient(fragment, this, url, MultipassLoginCallback(fragment))
      }
    }
  }
}
