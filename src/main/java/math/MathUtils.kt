package math

import kotlin.math.roundToInt

/** Rounding as Java callers need it (pixel sizes from dp times density). */
object MathUtils {
    /** Rounds half up to the nearest Int; NaN throws, as Kotlin's roundToInt does. */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
