package androidx.compose.ui

/** The modifier type of compiled-form code. */
typealias e_2 = Modifier

/**
 * `e_2.a_2`: the Modifier companion as the compiled code reaches it. It is the empty modifier
 * itself, and its `x` is the Modifier companion again.
 */
val Modifier.Companion.a_2: ModifierCompanion get() = ModifierCompanion

/** The empty modifier, with the companion field `x` that compiled code reads. */
object ModifierCompanion : Modifier by Modifier {
    /** The empty modifier that chains start from. */
    val x: Modifier get() = Modifier
}

/** Chains [other] after this modifier. */
fun Modifier.r(other: Modifier): Modifier = then(other)
