package app.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

/**
 * A library composition local as the shrunk code reaches it: `local.b(value)` is
 * `local provides value`, the form CompositionLocalProvider takes.
 */
class LocalRef<T>(@JvmField val local: ProvidableCompositionLocal<T>) {
    /** [value] given to the local for the content below. */
    fun b(value: T): ProvidedValue<T> = local provides value

    /** Same as [b]. */
    infix fun provides(value: T): ProvidedValue<T> = local provides value
}
