@file:OptIn(InternalComposeApi::class)

package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi

/**
 * The library's [Composer] as compiled-form Java code takes it: a composable written out in Java
 * receives this, opens its restart group with [beginRestartGroup] and works on the result.
 */
open class GroupComposer(@JvmField val composer: Composer) {
    /** Starts a restart group under [key] (Composer.startRestartGroup). */
    fun beginRestartGroup(key: Int): GroupComposerImpl = GroupComposerImpl(composer.startRestartGroup(key))

    /** The slot markers. */
    object Slots {
        /** The type of [EMPTY]. */
        class EmptySlot internal constructor()

        /** A slot that holds nothing yet (Composer.Empty), as [GroupComposerImpl.nextSlot] gives it. */
        @JvmField
        val EMPTY = EmptySlot()
    }
}

/** The composer inside a restart group: groups, remembered slots, locals, and the group's end. */
class GroupComposerImpl(composer: Composer) : GroupComposer(composer) {
    /** Starts a replaceable group under [key] (as remember does). */
    fun beginReplaceableGroup(key: Int) = composer.startReplaceGroup(key)

    /** Ends the current group; [isNode] ends a node group instead of a replaceable one. */
    fun endGroup(isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceGroup()

    /** Whether [value] differs from the one stored at this point in the last composition. */
    fun changed(value: Any?): Boolean = composer.changed(value)

    /** The remembered value of the next slot, [Slots.EMPTY] if there is none yet. */
    fun nextSlot(): Any? = composer.rememberedValue().let { if (it === Composer.Empty) Slots.EMPTY else it }

    /** Stores [value] in the slot [nextSlot] just read. */
    fun updateSlot(value: Any?) = composer.updateRememberedValue(value)

    /** The current value of [local] in this composition. */
    fun <T> consume(local: ProvidableLocal<T>): Any? = local.read(composer.consume(local.local))

    /**
     * Ends the restart group; the scope is null when nothing in the group can be recomposed on
     * its own. The block set on the scope later is what a recomposition runs.
     */
    fun endRestartGroup(): RestartScope? = composer.endRestartGroup()?.let { library ->
        RestartScope().also { scope -> library.updateScope { c, changed -> scope.updateBlock?.invoke(c, changed) } }
    }
}

/** A restart group's scope: [updateBlock] re-runs the group with its arguments on recomposition. */
class RestartScope {
    @JvmField
    var updateBlock: ((Composer, Int) -> Unit)? = null
}
