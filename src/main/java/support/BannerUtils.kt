package support

import kotlin.math.roundToInt

/** Number helpers of the banner and text layout code, in a form Java code can call. */
object BannerUtils {
    /** [value] rounded to the nearest Int (halves away from zero), as layout sizes are taken. */
    @JvmStatic
    fun toInt(value: Float): Int = value.roundToInt()
}
