package D

import androidx.compose.runtime.Composer

/** Updater.set as inlined layout code calls it. */
object q0_2 {
    /**
     * Applies [setter] with [value] to the node being emitted when the node is new or the value
     * differs from the one stored for it.
     */
    @JvmStatic
    fun <T, V> j(composer: Composer, setter: T.(V) -> Unit, value: V) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter)
        }
    }
}
