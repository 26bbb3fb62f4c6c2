package B0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter

/** coil's AsyncImage with an own image loader, in compiled form. */
object r_2 {
    /**
     * AsyncImage without a content description. Bits of [default] (counted with the dropped
     * description at position 1) mark arguments that keep the library default: 3 modifier,
     * 4 placeholder, 5 error, 6 fallback, 7-9 the state callbacks, 10 alignment, 11 content
     * scale, 12 alpha, 13 colour filter, 14 filter quality.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun d(
        model: Any?,
        imageLoader: ImageLoader,
        modifier: Modifier?,
        placeholder: Painter?,
        error: Painter?,
        fallback: Painter?,
        onLoading: Any?,
        onSuccess: Any?,
        onError: Any?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        filterQuality: Int,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        fun keeps(position: Int) = default and (1 shl position) != 0
        val image: @Composable () -> Unit = {
            val errorPainter = if (keeps(5)) null else error
            AsyncImage(
                model = model,
                contentDescription = null,
                imageLoader = imageLoader,
                modifier = if (keeps(3) || modifier == null) Modifier else modifier,
                placeholder = if (keeps(4)) null else placeholder,
                error = errorPainter,
                fallback = if (keeps(6)) errorPainter else fallback,
                onLoading = if (keeps(7)) null else onLoading as ((AsyncImagePainter.State.Loading) -> Unit)?,
                onSuccess = if (keeps(8)) null else onSuccess as ((AsyncImagePainter.State.Success) -> Unit)?,
                onError = if (keeps(9)) null else onError as ((AsyncImagePainter.State.Error) -> Unit)?,
                alignment = if (keeps(10) || alignment == null) Alignment.Center else alignment,
                contentScale = if (keeps(11) || contentScale == null) ContentScale.Fit else contentScale,
                alpha = if (keeps(12)) DefaultAlpha else alpha,
                colorFilter = if (keeps(13)) null else colorFilter,
                filterQuality = if (keeps(14)) FilterQuality.Low else filterQualityOf(filterQuality),
            )
        }
        (image as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The filter quality with the packed value [value] (0 none, 1 low, 2 medium, 3 high). */
    private fun filterQualityOf(value: Int): FilterQuality = when (value) {
        0 -> FilterQuality.None
        2 -> FilterQuality.Medium
        3 -> FilterQuality.High
        else -> FilterQuality.Low
    }
}
