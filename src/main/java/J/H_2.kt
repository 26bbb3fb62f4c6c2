package J

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

/** Composition locals: creating them and providing values to a part of the composition. */
object H_2 {
    /** A composition local whose readers recompose when its provided value changes. */
    @JvmStatic
    fun <T> c(defaultFactory: () -> T): ProvidableCompositionLocal<T> = compositionLocalOf(defaultFactory = defaultFactory)

    /** A composition local for values that rarely change: a change recomposes the whole content. */
    @JvmStatic
    fun <T> b(defaultFactory: () -> T): ProvidableCompositionLocal<T> = staticCompositionLocalOf(defaultFactory)

    /** Compiled form of CompositionLocalProvider: runs [content] with [values] provided. */
    @JvmStatic
    fun a(values: Array<out ProvidedValue<*>>, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        val body = content as @Composable () -> Unit
        val call: @Composable () -> Unit = { CompositionLocalProvider(*values, content = body) }
        @Suppress("UNCHECKED_CAST")
        (call as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
