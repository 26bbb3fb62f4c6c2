package J

import androidx.compose.runtime.isTraceInProgress

/** Composition tracing, which compiled code checks before it emits trace sections. */
object A_2 {
    /** Whether a composition trace is being recorded. */
    @JvmStatic
    val a_5: Boolean
        get() = isTraceInProgress()
}
