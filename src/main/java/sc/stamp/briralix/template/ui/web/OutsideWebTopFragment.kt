/*
 * Web fragment that reads its URL from OutsideWebTopArgs and pushes each URL the base class asks
 * to open as a new OutsideWebTopDirection destination.
 */
package sc.stamp.briralix.template.ui.web

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import webnav.BaseOutsideWebFragment
import webnav.OutsideWebTopArgs
import webnav.OutsideWebTopDirection

class OutsideWebTopFragment : BaseOutsideWebFragment() {

    private val args by navArgs<OutsideWebTopArgs>()
    override val url: String
        get() = args.url

    override fun navigateToUrl(url: String) {
        val direction = OutsideWebTopDirection(url)
        findNavController().navigate(direction)
    }
}
