package androidx.compose.ui.platform

/** The strategies that decide when a ComposeView disposes its composition. */
object J0_2 {
    /** The strategies as the compiled code names them. */
    object a_2 {
        /** Disposes when the view tree's lifecycle is destroyed, as a fragment's view needs. */
        @JvmField
        val a: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    }
}
