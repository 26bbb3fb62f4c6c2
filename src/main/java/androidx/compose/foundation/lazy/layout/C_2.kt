package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The items of a lazy layout that are pinned (LazyLayoutPinnedItemList): a [z_2] joins on its
 * first pin and leaves on its last release, so the layout can keep composing it out of view.
 */
class C_2 private constructor(private val items: SnapshotStateList<z_2>) : List<z_2> by items {
    constructor() : this(mutableStateListOf())

    internal fun pin(item: z_2) = items.add(item)

    internal fun release(item: z_2) = items.remove(item)
}
