/*
 * Top-level web fragment whose URL comes from WebTopArgs. Each request from the base class is sent
 * through the navigation controller: plain web links go to a generic WebAction labelled "WEB", and
 * a finish message goes to ShopPagerDirection with the option_finish text. On every resume it also
 * checks whether the page is a private document and, if no user is logged in, starts
 * TemplateActivity.
 */
package sc.stamp.briralix.template.ui.web

import android.net.Uri
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.briralix.Briralix
import app.briralix.OutsideWebAction
import app.briralix.ShopifyWebAction
import app.briralix.StoresEcWebAction
import app.briralix.WebAction
import sc.stamp.briralix.model.shopify.WebViewMode
import sc.stamp.briralix.template.R
import sc.stamp.briralix.template.ui.TemplateActivity
import util.isPrivateDocument
import webnav.PageByIdDirection
import webnav.ShopPagerDirection
import webnav.WebTopArgs

class WebTopFragment : BaseWebFragment() {

    private val args by navArgs<WebTopArgs>()
    override val url: String
        get() = args.url

    override fun openWeb(url: String) {
        val direction = WebAction(url, "WEB", null)
        findNavController().navigate(direction)
    }

    override fun openExternalUrl(url: String) {
        val direction = OutsideWebAction(url, "外部WEB", null)
        findNavController().navigate(direction)
    }

    override fun openStoresWeb(url: String) {
        val direction = StoresEcWebAction(url, "StoresWEB", null)
        findNavController().navigate(direction)
    }

    override fun openShoppingWeb(url: String) {
        val direction =
            ShopifyWebAction(url, WebViewMode.SHOPPING, null, null)
        findNavController().navigate(direction)
    }

    override fun openPageById(id: String) {
        val direction = PageByIdDirection(id)
        findNavController().navigate(direction)
    }

    override fun showMessage(success: Boolean) {
        val message = getString(R.string.option_finish)
        val direction = ShopPagerDirection(message, success)
        findNavController().navigate(direction)
    }

    override fun onResume() {
        super.onResume()
        // Private documents need a logged-in user
        if (Uri.parse(url).isPrivateDocument) {
            if (!Briralix.instance.isLoggedIn()) {
                // The check runs on every resume, so coming back to this screen while still logged
                // out starts TemplateActivity again.
                TemplateActivity.Launcher.start(
                    requireActivity(),
                    true
                )
            }
        }
    }
}
