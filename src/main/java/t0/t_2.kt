package t0

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.reflect.KProperty

/** The semantics properties, under the names the compiled code reads. */
object t_2 {
    /** The live-region property. */
    object j {
        /** Sets the live-region mode of [receiver], as the delegated `liveRegion` setter does. */
        @JvmStatic
        fun a(receiver: SemanticsPropertyReceiver, property: KProperty<*>, value: LiveRegionMode) =
            SemanticsProperties.LiveRegion.setValue(receiver, property, value)
    }
}
