package app.image

import android.graphics.drawable.BitmapDrawable
import app.util.ImageBindingAdapter
import coil.ImageLoader
import coil.decode.DataSource
import coil.fetch.DrawableResult
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.request.Options
import coil.size.Dimension
import com.google.zxing.BarcodeFormat
import sc.stamp.briralix.data.PointCard

/**
 * Draws a member card's code as a CODE 128 barcode for Coil, so that the card screens load the
 * barcode like any other image (with its placeholder) by handing Coil the [PointCard] itself.
 */
class BarcodeFetcher(private val card: PointCard, private val options: Options) : Fetcher {
    override suspend fun fetch(): FetchResult {
        // The card view shows the barcode seven times as wide as tall.
        val width = (options.size.width as? Dimension.Pixels)?.px ?: 700
        val bitmap = ImageBindingAdapter.encode(card.code, BarcodeFormat.CODE_128, width, width / 7)
        return DrawableResult(BitmapDrawable(options.context.resources, bitmap), false, DataSource.MEMORY)
    }

    /** Makes a [BarcodeFetcher] for each point card that an image request names as its data. */
    class Factory : Fetcher.Factory<PointCard> {
        override fun create(data: PointCard, options: Options, imageLoader: ImageLoader): Fetcher? =
            if (data.code.isEmpty()) null else BarcodeFetcher(data, options)
    }
}
