package androidx.compose.ui.platform

/** Inspector-info values for modifiers. */
object o0_2 {
    /** The inspector info of a modifier that tells the inspector nothing. */
    @JvmField
    val a_5: (InspectorInfo) -> Unit = NoInspectorInfo
}
