package m0

import androidx.compose.ui.layout.ContentScale

/** How images are scaled into their bounds. */
object f_2 {
    /** The scales, under the names the compiled code reads. */
    object a_2 {
        /** Fills the bounds, cropping what falls outside; used for thumbnails and images. */
        @JvmField
        val a: ContentScale = ContentScale.Crop
    }
}
