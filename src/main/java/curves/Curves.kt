package curves

/** A colour space's transfer function, as the merged callback applies it to one component. */
fun interface CurveFunction {
    fun applyCurve(x: Double): Double
}

/**
 * The parameters of an ICC parametric curve: `(scale·x + offset)^gamma` from [threshold] on,
 * `linearSlope·x` below it.
 */
class CurveParams(
    @JvmField val threshold: Double,
    @JvmField val scale: Double,
    @JvmField val offset: Double,
    @JvmField val gamma: Double,
    @JvmField val linearSlope: Double,
)
