/*
 * Draws one entry of a brand row: the link at the given index, preceded by a 12 dp spacer for
 * every index except the first, so three links get two gaps.
 */
package app.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sc.stamp.briralix.data.OriginalHomeMeta

class BrandLinkItemContent(
    private val links: List<OriginalHomeMeta.BrandGroup.Link>,
    private val onClick: (OriginalHomeMeta.BrandGroup.Link) -> Unit,
    private val group: OriginalHomeMeta.BrandGroup,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val link = links[index]
        if (index != 0) {
            Spacer(modifier = Modifier.width(12.dp))
        }
        // remember keyed on onClick keeps one BrandLinkCallback across recompositions and builds a
        // new one only when onClick changes.
        val callback = remember(onClick) { BrandLinkCallback(onClick) }
        // Sizes the link from the group's image aspect ratio, trying the incoming height
        // constraints first.
        BrandGroupSection.showBrandLink(
            link,
            callback,
            Modifier.aspectRatio(group.imageSize.aspectRatio, true)
        )
    }
}
