package G

import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import app.compose.LocalRef

/** Material's InteractiveComponentSizeKt locals. */
object a1_2 {
    /** Whether material components grow to the minimum touch size (48 dp); false lets them stay small. */
    @Suppress("DEPRECATION")
    @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
    @JvmField
    val a_5 = LocalRef(LocalMinimumInteractiveComponentEnforcement)
}
