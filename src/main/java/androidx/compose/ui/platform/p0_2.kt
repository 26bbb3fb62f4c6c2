package androidx.compose.ui.platform

import androidx.compose.runtime.ProvidableCompositionLocal

/** Inspection mode: true while a composition is rendered by a preview or inspector. */
object p0_2 {
    /** Whether the composition runs in inspection mode; screens then use fixed sample values. */
    @JvmField
    val a_5: ProvidableCompositionLocal<Boolean> = LocalInspectionMode
}
