package composition

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import content.ComposableBlock
import functions.ComposeFunction1

/**
 * A composition local (the library's [ProvidableCompositionLocal]) as Java code names it. [read]
 * turns the value the composition holds into the form the Java code casts it to.
 */
open class ProvidableLocal<T>(@JvmField val local: ProvidableCompositionLocal<T>) {
    /** [value] for this local, to hand to [LocalProviders.provide]. */
    fun provides(value: T): ProvidedLocal = ProvidedLocal(local provides value)

    /** The value as callers of [GroupComposerImpl.consume] see it. */
    open fun read(value: T): Any? = value
}

/** One local bound to a value (the library's [ProvidedValue]). */
class ProvidedLocal(@JvmField val value: ProvidedValue<*>)

/** Runs [block] in [composer]'s composition with [changed] flags. */
private fun runIn(composer: GroupComposer, changed: Int, block: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (block as (Composer, Int) -> Unit).invoke(composer.composer, changed)
}

/** CompositionLocalProvider for compiled-form Java code. */
object LocalProviders {
    /** Runs [content] with the [values] provided (CompositionLocalProvider). */
    @JvmStatic
    fun provide(values: Array<ProvidedLocal>, content: ComposableBlock, composer: GroupComposer, changed: Int) {
        val provided = values.map { it.value }.toTypedArray()
        @Suppress("UNCHECKED_CAST")
        val block = content as Any as @Composable () -> Unit
        runIn(composer, changed) { CompositionLocalProvider(*provided, content = block) }
    }
}

/** Effects for compiled-form Java code. */
object Effects {
    /**
     * DisposableEffect([key]): [effect] runs when the key enters or changes and returns the
     * DisposableEffectResult whose dispose runs when it leaves or changes again.
     */
    @JvmStatic
    fun disposableEffect(key: Any?, effect: ComposeFunction1, composer: GroupComposer) {
        runIn(composer, 0) { DisposableEffect(key) { effect.invoke(this) as DisposableEffectResult } }
    }
}
