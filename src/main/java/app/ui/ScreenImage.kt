package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import sc.stamp.briralix.data.screen.attribute.Image

/**
 * Shows the image at [imageUrl] with the component's [image] attributes (see
 * [ImageBlock.renderImage]); no URL shows the placeholder.
 */
@Composable
fun renderImage(imageUrl: String?, image: Image, modifier: Modifier, expanded: Boolean) =
    ImageBlock.renderImage(imageUrl ?: "", image, modifier, expanded, currentComposer, 0)
