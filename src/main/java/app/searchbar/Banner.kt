package app.searchbar

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.CompiledCall
import app.ui.renderImage
import sc.stamp.briralix.data.screen.component.Banner
import sc.stamp.briralix.data.screen.component.BannerContent
import sc.stamp.briralix.data.screen.content.Destination

/**
 * A banner: the content's image, drawn with the component's image attributes; a tap passes the
 * content's destination to [onActionNav] (a banner without one is not clickable).
 */
@Composable
fun BannerRenderer(
    attributes: Banner.Attributes,
    content: BannerContent,
    onActionNav: (Destination) -> Unit,
    modifier: Modifier,
) {
    val destination = content.destination
    val clickModifier = if (destination != null) modifier.clickable { onActionNav(destination) } else modifier
    renderImage(content.imageUrl, attributes.image, clickModifier, true)
}

/** [BannerRenderer] in compiled form ([composer], [changed]), as carousel pages call it. */
fun renderBanner(
    attributes: Banner.Attributes,
    content: BannerContent,
    onClick: (Destination) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = CompiledCall.run(composer, changed or 1) { BannerRenderer(attributes, content, onClick, modifier) }
