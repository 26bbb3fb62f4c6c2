/*
 * Routes a tapped brand link. A URL that isHttp accepts opens through the viewModel's openUrl, and
 * any other link is wrapped in an Event for openLinkEvent.
 */
package app.home

import android.net.Uri
import app.util.Event
import app.util.isHttp
import sc.stamp.briralix.data.OriginalHomeMeta

class LinkClickHandler(
    val owner: BrandGroupItem,
) : (OriginalHomeMeta.BrandGroup.Link) -> Unit {
    override fun invoke(link: OriginalHomeMeta.BrandGroup.Link) {
        val viewModel = owner.viewModel
        if (isHttp(Uri.parse(link.url))) {
            viewModel.openUrl(link.url)
        } else {
            viewModel.openLinkEvent.j(Event(link))
        }
    }
}
