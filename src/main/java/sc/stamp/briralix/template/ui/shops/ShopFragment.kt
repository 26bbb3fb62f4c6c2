package sc.stamp.briralix.template.ui.shops

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.briralix.WebAction
import app.shop.ui2.ShopComposables
import app.theme.AppTheme
import logging.Logger
import sc.stamp.briralix.data.Shop

/**
 * One shop's details, opened from the shop pager ([app.shop.ui2.ActionShopPagerToShop] passes the
 * shop under "shop"): its card, address, map button and web page. The map button and the address
 * open a maps app, the page opens in the in-app web screen, and a tap on the card shares the shop.
 */
class ShopFragment : Fragment() {

    /** The shop shown; opening this screen without one fails fast. */
    val shop: Shop by lazy {
        BundleCompat.getSerializable(requireArguments(), "shop", Shop::class.java)
            ?: throw IllegalStateException("Fragment $this has no shop argument")
    }

    private val trackingScreen: String get() = arguments?.getString("tracking_screen") ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    ShopComposables.ShopDetail(
                        shop, ::openCoordinates, ::share, ::openLink, ::openAddress, Modifier, currentComposer, 0,
                    )
                }
            }
        }

    /** Shows [name]'s pin at the given coordinates in a maps app. */
    fun openCoordinates(latitude: Double, longitude: Double, name: String) =
        openExternal(Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude(${Uri.encode(name)})"))

    /** Searches [address] in a maps app. */
    fun openAddress(address: String) = openExternal(Uri.parse("geo:0,0?q=" + Uri.encode(address)))

    /** Opens the shop's page [url] in the in-app web screen, titled with the shop's name. */
    fun openLink(url: String) = findNavController().navigate(WebAction(url, trackingScreen, shop.name))

    /** Shares the shop: [name], then its address and page when it has them. */
    fun share(name: String) {
        val text = listOfNotNull(name, shop.address, shop.url).joinToString("\n")
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
    }

    private fun openExternal(uri: Uri) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            Logger.warn("No app opens $uri", e)
        }
    }
}
