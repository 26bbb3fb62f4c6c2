package a0

/**
 * A transfer function of a colour space, double to double (graphics' DoubleFunction): the
 * app's callback classes implement it for OETF/EOTF steps.
 */
fun interface h_2 {
    fun h(x: Double): Double
}
