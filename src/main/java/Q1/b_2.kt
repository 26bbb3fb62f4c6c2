package Q1

import androidx.paging.compose.itemKey

/**
 * The key function of a paged lazy list (`itemKey(key)`): the key of the item at an index,
 * a placeholder key while the item is not loaded.
 */
class b_2<T : Any>(key: ((T) -> Any)?, items: c_2<T>) : (Int) -> Any {
    private val keyOf: (Int) -> Any = items.items.itemKey(key)

    override fun invoke(index: Int): Any = keyOf(index)
}
