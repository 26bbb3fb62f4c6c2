/*
 * Fills a LazyListScope with one item per link in a brand group, all drawn through a single shared
 * BrandLinkItemContent.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListScope
import sc.stamp.briralix.data.OriginalHomeMeta

class BrandRowContent(
    private val group: OriginalHomeMeta.BrandGroup,
    private val onLinkClick: (OriginalHomeMeta.BrandGroup.Link) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val links = group.links
        val content = BrandLinkItemContent(links, onLinkClick, group)
        // No key is given, so items are identified by position; each item's content type is the
        // link at that index.
        scope.items(links.size, null, { links[it] }) { index ->
            content(this, index)
        }
    }
}
