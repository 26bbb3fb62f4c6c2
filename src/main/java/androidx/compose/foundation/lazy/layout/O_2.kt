package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * LazySaveableStateHolder(parentRegistry, restoredValues), internal in the library: made through
 * its constructor, as the lazy layout's saver makes it.
 */
fun O_2(registry: SaveableStateRegistry, restored: Map<String, List<Any?>>): Any =
    Class.forName("androidx.compose.foundation.lazy.layout.LazySaveableStateHolder")
        .getDeclaredConstructor(SaveableStateRegistry::class.java, Map::class.java)
        .apply { isAccessible = true }
        .newInstance(registry, restored)
