package pinning

import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.PinnableContainer
import composition.ProvidableLocal

/** A [PinnableContainer] whose pins are [PinHandle]s, as the pinned-item code names them. */
fun interface PinContainer : PinnableContainer {
    override fun pin(): PinHandle

    /** A pin taken on a container; release gives it back. */
    fun interface PinHandle : PinnableContainer.PinnedHandle
}

/** The local pin container (the library's LocalPinnableContainer). */
object PinContainers {
    /**
     * LocalPinnableContainer; a container that a library layout provides is read as a
     * [PinContainer] that pins through it (a fresh view each read, so a pin moves over to it).
     */
    @JvmField
    val LOCAL: ProvidableLocal<PinnableContainer?> = object : ProvidableLocal<PinnableContainer?>(LocalPinnableContainer) {
        override fun read(value: PinnableContainer?): Any? = when (value) {
            null, is PinContainer -> value
            else -> PinContainer { value.pin().let { handle -> PinContainer.PinHandle { handle.release() } } }
        }
    }
}
