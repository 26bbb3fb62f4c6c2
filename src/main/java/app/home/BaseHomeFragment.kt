/*
 * Subscribes a home screen fragment to the one-off events its HomeViewModel exposes and turns each
 * into a side effect: an error dialog, starting AuthActivity, navigating through a NavArgs-style
 * web action, or opening a URI in a custom tab, a browser or another app. Subclasses supply the
 * view model and the cart handler. observeEvents can only run once a view exists, because every
 * observer is bound to viewLifecycleOwner and so is tied to the view's lifecycle rather than the
 * fragment's.
 */
package app.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.account.compose.AuthMode
import app.briralix.OutsideWebAction
import app.briralix.ShopifyWebAction
import app.briralix.StoresEcWebAction
import app.briralix.WebAction
import app.logging.Logger
import app.startup.ComposeHelpers
import app.util.LiveDataUtils
import app.util.ThemeColors
import app.util.isShopifyUrl
import app.util.isStoresEcHost
import sc.stamp.briralix.model.shopify.WebViewMode
import sc.stamp.briralix.template.ui.account.AuthActivity
import util.openOtherApp

abstract class BaseHomeFragment : Fragment() {

    /**
     * Looked up again for each observer below, so every subscription targets whatever instance
     * this returns.
     */
    abstract fun getViewModel(): HomeViewModel
    abstract fun onRefreshRequested()
    abstract fun onCartRequested()

    /**
     * Call after the view is created, since reading viewLifecycleOwner without a view throws
     * IllegalStateException.
     */
    fun observeEvents() {
        LiveDataUtils.observe(getViewModel().errorState, viewLifecycleOwner) {
            val error = it.error
            // States with no error show nothing; the third argument passed on is the inverse of
            // hideDialog.
            if (error != null) {
                ComposeHelpers.showErrorForFragment(this, error, it.hideDialog.not())
            }
        }
        LiveDataUtils.observe(getViewModel().loginRequiredEventLive, viewLifecycleOwner) {
            AuthActivity.start(requireActivity(), AuthMode.UNSPECIFIED)
        }
        LiveDataUtils.observe(getViewModel().refreshEventLive, viewLifecycleOwner) {
            AuthActivity.start(requireActivity(), AuthMode.UNSPECIFIED)
        }
        LiveDataUtils.observe(getViewModel().stampsEventLive, viewLifecycleOwner) {
            // The stamps event carries no data used here and is handed to the subclass's cart
            // handler.
            onCartRequested()
        }
        LiveDataUtils.observe(getViewModel().webViewEventLive, viewLifecycleOwner) {
            findNavController().navigate(WebAction(it, "WEB", null))
        }
        LiveDataUtils.observe(getViewModel().unknownLinkEventLive, viewLifecycleOwner) {
            findNavController().navigate(OutsideWebAction(it, "外部WEB", null))
        }
        LiveDataUtils.observe(getViewModel().outsideBrowserEventLive, viewLifecycleOwner) {
            ThemeColors.openCustomTab(requireContext(), it, null)
        }
        LiveDataUtils.observe(getViewModel().internalEventLive, viewLifecycleOwner) {
            ThemeColors.openExternalBrowser(requireContext(), it, null)
        }
        LiveDataUtils.observe(getViewModel().pdfEventLive, viewLifecycleOwner) {
            ThemeColors.openSystemBrowser(requireContext(), it, null)
        }
        LiveDataUtils.observe(getViewModel().httpEventLive, viewLifecycleOwner) {
            // The Shopify check runs first; a URL that is neither a Shopify URL nor a STORES EC
            // host causes no navigation at all.
            val uri = Uri.parse(it)
            if (uri.isShopifyUrl()) {
                findNavController().navigate(
                    ShopifyWebAction(it, WebViewMode.SHOPPING, null, "ShopifyWEB")
                )
            } else if (uri.isStoresEcHost()) {
                findNavController().navigate(StoresEcWebAction(it, "StoresWEB", null))
            }
        }
        LiveDataUtils.observe(getViewModel().storeEventLive, viewLifecycleOwner) {
            findNavController().navigate(StoresEcWebAction(it, "StoresWEB", null))
        }
        LiveDataUtils.observe(getViewModel().brandGroupLinkEventLive, viewLifecycleOwner) {
            // Unlike the plain web event, which passes a null title, the brand link's own title
            // travels with the action.
            val uri = it.url
            val title = it.title
            findNavController().navigate(WebAction(uri, "ブランド", title))
        }

        LiveDataUtils.observe(getViewModel().intentSchemeEventLive, viewLifecycleOwner) { uriString ->
            requireContext().openOtherApp(Uri.parse(uriString))
        }
        LiveDataUtils.observe(getViewModel().customSchemeEventLive, viewLifecycleOwner) { uriString ->
            val context = requireContext()
            // A scheme with no installed app to handle it throws ActivityNotFoundException, which
            // is logged at info level instead of crashing the fragment.
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
                )
            } catch (ex: ActivityNotFoundException) {
                Logger.i(ex)
            }
        }
    }
}
