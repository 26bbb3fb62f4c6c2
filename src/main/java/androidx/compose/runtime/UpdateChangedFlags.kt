package androidx.compose.runtime

/**
 * The runtime's flag update for a restarted composable, which the library keeps internal: the
 * compiled-form restart lambdas call it by this name. Each parameter's "same" bit becomes its
 * "static" bit, as the runtime does before calling a composable again from its restart scope.
 */
fun updateChangedFlags(flags: Int): Int {
    val lowBits = flags and CHANGED_LOW_BIT_MASK
    val highBits = flags and CHANGED_HIGH_BIT_MASK
    return (flags and CHANGED_MASK) or
        (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
}

private const val CHANGED_LOW_BIT_MASK = 0b001_001_001_001_001_001_001_001_001_001_0
private const val CHANGED_HIGH_BIT_MASK = CHANGED_LOW_BIT_MASK shl 1
private const val CHANGED_MASK = (CHANGED_LOW_BIT_MASK or CHANGED_HIGH_BIT_MASK).inv()
