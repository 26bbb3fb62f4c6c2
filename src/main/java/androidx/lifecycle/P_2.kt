package androidx.lifecycle

/** The Transformations call the activity uses on its current menu item id. */
object P_2 {
    /** The source's values without repeats, so the same tab is not shown twice in a row. */
    @JvmStatic
    fun <T> a(source: LiveData<T>): LiveData<T> = source.distinctUntilChanged()
}
