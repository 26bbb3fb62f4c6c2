package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.layout.PinnableContainer
import composition.IntState
import composition.ValueState
import pinning.PinContainer

/**
 * One item of a lazy layout that can be pinned (the library keeps its LazyLayoutPinnableItem
 * private): the first pin takes a pin on the parent container [f] and keeps its handle in [e];
 * the last release, or [onDisposed], gives it back. [c] is the item's index, [d] its pin count.
 * While pinned it stands in [pinnedItemList] (a [C_2]).
 */
class z_2(val key: Any?, val pinnedItemList: Any?) : PinContainer, PinContainer.PinHandle {
    @JvmField val c = IntState(-1)
    @JvmField val d = IntState(0)
    @JvmField val e = ValueState<PinnableContainer.PinnedHandle?>(null)
    @JvmField val f = ValueState<PinnableContainer?>(null)

    override fun pin(): PinContainer.PinHandle {
        if (d.intValue == 0) {
            e.value = f.value?.pin()
            (pinnedItemList as? C_2)?.pin(this)
        }
        d.intValue++
        return this
    }

    override fun release() {
        check(d.intValue > 0) { "Release should only be called once" }
        if (--d.intValue == 0) onDisposed()
    }

    /** The item left the composition: its pin on the parent is given back. */
    fun onDisposed() {
        e.value?.release()
        e.value = null
        d.intValue = 0
        (pinnedItemList as? C_2)?.release(this)
    }
}

/** The disposal of a pinnable item's effect: `onDispose { item.onDisposed() }`. */
class A_2(private val item: z_2) : DisposableEffectResult {
    override fun dispose() = item.onDisposed()
}
