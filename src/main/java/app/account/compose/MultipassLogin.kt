package app.account.compose

import android.net.Uri
import app.briralix.Briralix
import app.util.Event

/**
 * Signs a logged-in user into the Shopify web session for [url]: the backend issues the multipass
 * URL (POST ec_users/multipass), its token goes to tokenState and shopifyEvent lets the fragment
 * load it in the session web view. A failure is reported through errorEvent.
 */
suspend fun multipassLogin(viewModel: ShopifyWebViewViewModel, url: String) {
    val domain = Briralix.templateAppMetaRepository.shopifyShopDomain ?: return
    Briralix.repositories().ecUserRepository.createMultipassUrl(domain, url)
        .onSuccess {
            viewModel.tokenState.value = Uri.parse(it).lastPathSegment
            viewModel.shopifyEvent.value = Event(Unit)
        }
        .onFailure { viewModel.errorEvent.value = Event(it.toString()) }
}
