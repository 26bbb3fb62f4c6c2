package f7

import java.io.File

/** File helpers of the image loader setup. */
object a_2 {
    /** The image cache directory inside [cacheDir]. */
    @JvmStatic
    fun G(cacheDir: File): File = cacheDir.resolve("image_cache")
}
