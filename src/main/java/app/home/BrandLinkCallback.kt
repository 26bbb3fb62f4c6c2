/*
 * Wraps a brand link click lambda in a class that forwards each link unchanged.
 */
package app.home

import sc.stamp.briralix.data.OriginalHomeMeta

class BrandLinkCallback(
    private val onClick: (OriginalHomeMeta.BrandGroup.Link) -> Unit,
) : (OriginalHomeMeta.BrandGroup.Link) -> Unit {
    override fun invoke(link: OriginalHomeMeta.BrandGroup.Link) {
        onClick(link)
    }
}
