package G

import androidx.compose.material.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

/** Material's TypographyKt. */
object k3_2 {
    /** LocalTypography, what MaterialTheme.typography reads. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val b: ProvidableCompositionLocal<Typography> =
        app.compose.CompiledCall.call("androidx.compose.material.TypographyKt", "getLocalTypography", null)
            as ProvidableCompositionLocal<Typography>
}
