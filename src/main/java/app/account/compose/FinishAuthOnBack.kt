/*
 * Back-press handler for the Shopify web view that acts only in registration or login mode and
 * ignores every other mode.
 */
package app.account.compose

import A0.r
import sc.stamp.briralix.model.shopify.WebViewMode
import sc.stamp.briralix.template.ui.TemplateActivity
import sc.stamp.briralix.template.ui.account.ShopifyWebViewFragment

class FinishAuthOnBack(private val fragment: ShopifyWebViewFragment) : (Unit) -> Unit {
  override fun invoke(unit: Unit) {
    when (fragment.webViewMode) {
      WebViewMode.REGISTRATION, WebViewMode.LOGIN -> {
        // Inside a TemplateActivity the call goes through A0.q_2 instead of finish(). Any other
        // host is finished, and a detached fragment with a null activity does nothing.
        if(fragment.activity is TemplateActivity) A0.q_2.k(fragment).r() else fragment.activity?.finish()
      }
      else -> {}
    }
  }
}
