/*
 * Web fragment that reads its URL from WebArgs and turns each request from the base class into a
 * navigation move. Plain web links go to OrderScreen. External, stores and shopping links go to
 * their own web actions, each with a fixed label and no extra data. Pages by id go to
 * PageByIdDirection. A finish message goes to ShopPagerAction with the option_finish text and the
 * success flag.
 */
package sc.stamp.briralix.template.ui.web

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.briralix.OutsideWebAction
import app.briralix.ShopPagerAction
import app.briralix.ShopifyWebAction
import app.briralix.StoresEcWebAction
import sc.stamp.briralix.model.shopify.WebViewMode
import sc.stamp.briralix.template.R
import webnav.OrderScreen
import webnav.PageByIdDirection
import webnav.WebArgs

class WebFragment : BaseWebFragment() {

    private val args by navArgs<WebArgs>()
    override val url: String
        get() = args.url

    override fun openWeb(url: String) {
        val direction = OrderScreen(url)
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
        val direction = ShopPagerAction(message, success)
        findNavController().navigate(direction)
    }
}
