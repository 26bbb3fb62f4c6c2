package app.account.compose

import android.net.Uri
import app.briralix.Briralix
import app.util.Event

/**
 * Signs a logged-in user into the Shopify session: the login page [url] is left for the
 * multipass entry of the same shop, handed to the fragment through a redirect event.
 */
suspend fun multipassLogin(viewModel: ShopifyWebViewViewModel, url: String) {
    val token = viewModel.tokenState.value ?: Briralix.authRepository.token ?: return
    val uri = Uri.parse(url)
    viewModel.redirectEvent.postValue(Event(ShopifyRedirect("${uri.scheme}://${uri.authority}/account/login/multipass/$token")))
}
