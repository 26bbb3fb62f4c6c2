package R1

import androidx.compose.runtime.Composer

/** The update step that inlined layout code runs for a node's composite key hash. */
object c_2 {
    /**
     * Stores [hash] at the current slot and applies [setter] with [value] to the node. Callers
     * run it only on insertion or when the stored hash differs.
     */
    @JvmStatic
    fun <T> a(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }
}
