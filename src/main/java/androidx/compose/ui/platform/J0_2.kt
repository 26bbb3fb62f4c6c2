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

/** `ViewCompositionStrategy.a_2`: the same strategies as [J0_2.a_2], reached from the real type. */
val ViewCompositionStrategy.Companion.a_2: J0_2.a_2 get() = J0_2.a_2
