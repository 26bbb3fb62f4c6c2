package D

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** The step of inlined layout code between emitting a node and composing its content. */
object X_2 {
    /**
     * Runs [materializer], which sets the node's modifier through [updater], then opens the
     * replaceable group under [key] that holds the layout's content.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun e(
        changed: Int,
        materializer: (SkippableUpdater<o0.e_2>, Composer, Int) -> Any?,
        updater: SkippableUpdater<o0.e_2>,
        composer: Composer,
        key: Int
    ) {
        materializer(updater, composer, changed)
        composer.startReplaceableGroup(key)
    }
}
