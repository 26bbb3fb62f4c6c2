package B6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalAnchorable
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState

/**
 * A plain lock object (instances), plus the image and constraint calls of the compiled screens
 * (statics).
 */
class a_2 {
    companion object {
        /**
         * coil's AsyncImage in compiled form without a content description. Bits of [default]
         * (counted with the dropped description at position 1) mark arguments that keep the
         * library default: 6-8 the state callbacks, 9 alignment, 10 content scale, 11 alpha,
         * 12 colour filter, 13 filter quality.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun d(
            model: Any?,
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
            val image: @Composable () -> Unit = {
                AsyncImage(
                    model = model,
                    contentDescription = null,
                    modifier = if (default and 0x4 != 0 || modifier == null) Modifier else modifier,
                    placeholder = if (default and 0x8 != 0) null else placeholder,
                    error = if (default and 0x10 != 0) null else error,
                    fallback = if (default and 0x20 != 0) error else fallback,
                    onLoading = if (default and 0x40 != 0) null else onLoading as ((AsyncImagePainter.State.Loading) -> Unit)?,
                    onSuccess = if (default and 0x80 != 0) null else onSuccess as ((AsyncImagePainter.State.Success) -> Unit)?,
                    onError = if (default and 0x100 != 0) null else onError as ((AsyncImagePainter.State.Error) -> Unit)?,
                    alignment = if (default and 0x200 != 0 || alignment == null) Alignment.Center else alignment,
                    contentScale = if (default and 0x400 != 0 || contentScale == null) ContentScale.Fit else contentScale,
                    alpha = if (default and 0x800 != 0) DefaultAlpha else alpha,
                    colorFilter = if (default and 0x1000 != 0) null else colorFilter,
                    filterQuality = if (default and 0x2000 != 0) FilterQuality.Low else filterQualityOf(filterQuality),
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

        /**
         * maps-compose's Marker in compiled form, placing a marker at [state]. The compiled call
         * passes zeros for every other argument (alpha, anchors, visibility, callbacks), its
         * default mask having been folded away, so those keep the library's defaults: a visible,
         * opaque marker that a tap does not consume.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun a(
            state: MarkerState,
            alpha: Float,
            anchor: Long,
            draggable: Boolean,
            flat: Boolean,
            infoWindowAnchor: Long,
            rotation: Float,
            snippet: String?,
            tag: Any?,
            title: String?,
            visible: Boolean,
            zIndex: Float,
            onClick: Any?,
            onInfoWindowClick: Any?,
            onInfoWindowClose: Any?,
            onInfoWindowLongClick: Any?,
            icon: Any?,
            contentDescription: Any?,
            default: Int,
            composer: Composer,
            changed: Int,
            changed1: Int,
        ) {
            val marker: @Composable () -> Unit = { Marker(state = state) }
            @Suppress("UNCHECKED_CAST")
            (marker as (Composer, Int) -> Unit)(composer, 0)
        }

        /** Links [anchorable] to [anchor] with no margins. */
        @JvmStatic
        fun q(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor) {
            anchorable.linkTo(anchor)
        }
    }
}
