/*
 * Web fragment that takes its URL from navigation arguments and, when the base class asks to open
 * another URL, navigates to a new OutsideWebDirection destination with it.
 */
package sc.stamp.briralix.template.ui.web

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import webnav.BaseOutsideWebFragment
import webnav.OutsideWebArgs
import webnav.OutsideWebDirection

class OutsideWebFragment : BaseOutsideWebFragment() {

    private val args by navArgs<OutsideWebArgs>()
    override val url: String
        get() = args.url

    override fun navigateToUrl(url: String) {
        val direction = OutsideWebDirection(url)
        findNavController().navigate(direction)
    }
}
