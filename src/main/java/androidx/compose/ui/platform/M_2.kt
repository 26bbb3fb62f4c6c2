package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner

/** The Android composition locals that compiled code reads through the composer. */
object M_2 {
    /** The Context of the view that hosts the composition. */
    @JvmField
    val b_4: ProvidableCompositionLocal<Context> = LocalContext

    /** The LifecycleOwner of the hosting view. */
    @JvmField
    val d_4: ProvidableCompositionLocal<LifecycleOwner> = androidx.lifecycle.compose.LocalLifecycleOwner
}
