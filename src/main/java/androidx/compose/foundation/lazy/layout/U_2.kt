package androidx.compose.foundation.lazy.layout

/**
 * The library's key/index map over the items near the visible ones (NearestRangeKeyIndexMap,
 * internal in Kotlin): which index a key has, for keeping a scroll position by key.
 */
fun U_2(nearestRange: IntRange, intervalContent: LazyLayoutIntervalContent<*>): Any =
    Class.forName("androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap")
        .getConstructor(IntRange::class.java, LazyLayoutIntervalContent::class.java)
        .newInstance(nearestRange, intervalContent)
