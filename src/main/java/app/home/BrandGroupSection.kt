/*
 * Draws a brand group as a centered column: an optional title, then a horizontally scrolling row
 * of link images, then a fixed 14dp gap. showBrandGroup lays out the column and hands each link to
 * showBrandLink. showBrandLink loads the image asynchronously with a placeholder and turns a tap
 * into a call of the supplied onClick with that link.
 */
package app.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.ThemeProviders
import app.util.rememberPlaceholderPainter
import coil.compose.AsyncImage
import sc.stamp.briralix.data.OriginalHomeMeta

object BrandGroupSection {

    @Composable
    fun showBrandGroup(
        brandGroup: OriginalHomeMeta.BrandGroup,
        onClick: (OriginalHomeMeta.BrandGroup.Link) -> Unit,
        modifier: Modifier
    ) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A hidden title still leaves a 6dp gap, and a shown title adds a 16dp gap below its
            // text. A null title shows as empty text.
            if (brandGroup.titleVisible) {
                showTitle(brandGroup.title.orEmpty())
                Spacer(modifier = Modifier.height(16.dp))
            } else {
                Spacer(modifier = Modifier.height(6.dp))
            }
            // The row's height is the group's imageSize height read as dp, so the images are laid
            // out within it; for example, a height of 80 gives an 80dp row.
            LazyRow(
                modifier = Modifier.height(brandGroup.imageSize.height.dp),
                contentPadding = PaddingValues(horizontal = 16.dp),
                content = {
                    items(brandGroup.links) {
                        showBrandLink(it, onClick, Modifier)
                    }
                })
            Spacer(modifier = Modifier.height(14.dp))
        }
    }

    @Composable
    fun showTitle(title: String) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = ThemeProviders.typography.current.title,
        )
    }

    @Composable
    fun showBrandLink(
        brandLink: OriginalHomeMeta.BrandGroup.Link,
        onClick: (OriginalHomeMeta.BrandGroup.Link) -> Unit,
        modifier: Modifier
    ) {
        val placeholder = rememberPlaceholderPainter(NoOpProvider)
        // The click action is remembered with onClick and the link as keys, so a new
        // LinkClickAction is built only when either one changes, not on every recomposition.
        AsyncImage(
            model = brandLink.imageUrl,
            contentDescription = null,
            modifier = modifier
                .clip(RoundedCornerShape(5))
                .clickable(
                    onClick = remember(onClick, brandLink) { LinkClickAction(onClick, brandLink) }
                ),
            placeholder = placeholder,
        )
    }
}
