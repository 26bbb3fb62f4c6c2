package composition

import androidx.compose.runtime.Composer

/**
 * The Composer companion as compiled-form code loads it before a remember: [MARKER] holds the
 * library's empty-slot value, which [GroupComposer.Slots.EMPTY] stands for on the Java side.
 */
object ComposeRuntime {
    /** The companion reference; [empty] is Composer.Empty. */
    class Marker internal constructor(@JvmField val empty: Any)

    @JvmField
    val MARKER = Marker(Composer.Empty)
}
