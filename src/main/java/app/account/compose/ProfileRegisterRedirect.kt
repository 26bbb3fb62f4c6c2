/*
 * Decides the step after sign-in. An incomplete profile is sent to ProfileRegisterActivity;
 * otherwise the view model completes auth in the way the web view mode requires.
 */
package app.account.compose

import android.content.Intent
import sc.stamp.briralix.model.shopify.WebViewMode
import sc.stamp.briralix.template.ui.account.ProfileRegisterActivity
import sc.stamp.briralix.template.ui.account.ShopifyWebViewFragment
import util.IntentLauncher

class ProfileRegisterRedirect(private val fragment: ShopifyWebViewFragment) : (Unit) -> Unit {
  override fun invoke(unit: Unit) {
    val vm = fragment.viewModel
    // With no user loaded, the profile check is skipped and auth completes directly.
    val u = vm.userState.value
    // A missing gender or birthday opens the profile form first
    if (u != null && (u.gender == null || u.birthday == null)) {
      fragment.activity?.let {
        val intent = Intent(it, ProfileRegisterActivity::class.java)
        intent.putExtra("sc.stamp.briralix.template.intent_user", u)
        // The profile form's result comes back through the fragment's launcher.
        IntentLauncher.launch(fragment.launcher, it, intent)
      }
    } else {
      when (fragment.webViewMode) {
        WebViewMode.REGISTRATION, WebViewMode.LOGIN -> vm.completeAuth()
        // Any other mode does nothing here.
        WebViewMode.SHOPPING -> vm.completeAuthWithShopping()
        else -> {}
      }
    }
  }
}
