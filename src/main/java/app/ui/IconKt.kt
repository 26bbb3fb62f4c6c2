/*
 * Loads an icon's image from its URL with Coil, adding SVG decoding, sizes it by the icon style
 * and tints it with the style's colour when one is set.
 */
package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.image.rememberPlaceholderPainter
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import sc.stamp.briralix.data.screen.attribute.IconStyle
import sc.stamp.briralix.data.screen.content.Icon

@Composable
fun RenderIcon(
    icon: Icon,
    iconStyle: IconStyle,
    modifier: Modifier? = Modifier,
    enabled: Boolean = false,
) {
    val context = LocalContext.current
    val imageLoader: ImageLoader = ImageLoader.Builder(context)
        .components {
            add(SvgDecoder.Factory())
        }
        .build()
    // A null modifier falls back to an empty Modifier, so the style's size always applies; SrcIn
    // tinting keeps the image's alpha shape and fills it with the style colour, and without a
    // colour the image draws untinted.
    AsyncImage(
        modifier = (modifier ?: Modifier).size(iconStyle.getSize()),
        model = icon.getImageUrl(),
        contentDescription = "Dynamic Icon",
        imageLoader = imageLoader,
        placeholder = rememberPlaceholderPainter { null },
        contentScale = ContentScale.Fit,
        colorFilter = iconStyle.color?.let { color ->
            ColorFilter.tint(
                color = color.toColor(),
                blendMode = BlendMode.SrcIn
            )
        },
    )
}
