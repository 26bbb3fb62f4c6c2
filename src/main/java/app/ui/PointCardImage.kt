/*
 * Loads a point card's image from its URL through a Coil request. The image spans the full width
 * at a 1.59 ratio and is cropped to fill that box. A placeholder is shown until the image loads.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.image.rememberPlaceholderPainter
import coil.compose.AsyncImage
import coil.request.ImageRequest
import sc.stamp.briralix.data.PointCard

@Composable
fun PointCardImage(context: Context, card: PointCard) {
    // The request is built from the given context and the card's image URL.
    val request = ImageRequest.Builder(context).data(card.imageUrl).build()
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().aspectRatio(1.59f),
        placeholder = rememberPlaceholderPainter(pointCardImagePlaceholder),
        contentScale = ContentScale.Crop
    )
}
