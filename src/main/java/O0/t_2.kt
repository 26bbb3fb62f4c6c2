package O0

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoDataKey
import androidx.constraintlayout.compose.DesignInfoProvider

/**
 * The design-information semantics property of a ConstraintLayout, by which design tools read
 * its layout: [a] names the property, [b] sets it.
 */
object t_2 {
    /** The name of the property, as the compiled setter passes it along. */
    @JvmField
    val a: Array<String> = arrayOf("designInfoProvider")

    /** Sets the property on a semantics receiver. */
    @JvmField
    val b = Setter()

    /** Sets the design-information key of a semantics receiver. */
    class Setter {
        @Suppress("UNUSED_PARAMETER")
        fun a(receiver: SemanticsPropertyReceiver, property: String, provider: DesignInfoProvider) {
            receiver[DesignInfoDataKey] = provider
        }
    }
}
