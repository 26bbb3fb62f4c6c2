package k7

import kotlin.math.roundToInt

/** Obfuscated kotlin.math MathKt: the roundToInt forms called from Java. */
object a_2 {
    @JvmStatic fun b(value: Float): Int = value.roundToInt()
    @JvmStatic fun a(value: Double): Int = value.roundToInt()
}
