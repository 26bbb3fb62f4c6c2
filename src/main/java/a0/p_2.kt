package a0

import androidx.compose.ui.graphics.colorspace.TransferParameters

/**
 * Parameters of an ICC parametric transfer curve (graphics' TransferParameters) as fields:
 * [a] gamma, then the curve's a to f as [b] to [g].
 */
class p_2(
    @JvmField val a: Double,
    @JvmField val b: Double,
    @JvmField val c: Double,
    @JvmField val d: Double,
    @JvmField val e: Double,
    @JvmField val f: Double,
    @JvmField val g: Double,
) {
    constructor(parameters: TransferParameters) :
        this(parameters.gamma, parameters.a, parameters.b, parameters.c, parameters.d, parameters.e, parameters.f)
}
