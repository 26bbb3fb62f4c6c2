package ranges

/** Range helpers for Java code. */
object RangeUtils {
    /** [value] clamped to [min]..[max] (Kotlin's coerceIn; throws if max < min). */
    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
