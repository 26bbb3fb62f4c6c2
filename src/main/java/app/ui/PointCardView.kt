package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.components.rememberPlaceholderPainter
import app.image.BarcodeFetcher
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import sc.stamp.briralix.data.PointCard

object PointCardView {

    /**
     * Renders a point-card view composable.
     *
     * @param pointCard The data object to render.
     * @param onClickCopyButton The callback to be invoked when the copy button is clicked.
     * @param modifier The modifier to apply to this view.
     */
    @Composable
    fun PointCardView(
        pointCard: PointCard,
        onClickCopyButton: (barcodeString: String) -> Unit,
        modifier: Modifier
    ) {
        val context = LocalContext.current
        // The request's data is the point card itself, not a URL; the loader built below registers
        // BarcodeFetcher for PointCard data.
        val request = ImageRequest.Builder(context)
            .data(pointCard)
            .build()
        Card(modifier = modifier, elevation = 4.dp) {
            PointCardHeader(context, pointCard)
        }
        // Without a visible barcode only the card is shown; the spacer, image and code row are all
        // skipped.
        if (pointCard.isBarcodeVisible) {
            Spacer(Modifier.size(24.dp))
            // The barcode image is produced from the point card itself.
            val imageLoader = ImageLoader.Builder(context)
                .components { add(BarcodeFetcher.Factory(), PointCard::class.java) }
                .memoryCache(MemoryCacheProvider(context))
                .build()
            val placeholder = rememberPlaceholderPainter(BarcodePlaceholder)
            // An aspect ratio of 7 makes the image seven times as wide as tall, e.g. 56dp high
            // across 392dp; the placeholder shows until the barcode loads.
            AsyncImage(
                model = request,
                contentDescription = null,
                imageLoader = imageLoader,
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .fillMaxWidth()
                    .aspectRatio(7f),
                placeholder = placeholder,
            )
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                PointCardCode(pointCard, onClickCopyButton)
            }
        }
    }
}
