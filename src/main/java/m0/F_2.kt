package m0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * A measure policy as compiled-form code writes one: [g] measures with the constraints in their
 * packed form. It is a MeasurePolicy, so layouts use it as they use any other.
 */
interface F_2 : MeasurePolicy {
    /** Measures [measurables] in [scope] within the packed [constraints]. */
    fun g(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        g(this, measurables, J0.a_2.unbox(constraints))

    companion object {
        /** [policy] in this form, for code that holds library policies under this type. */
        @JvmStatic
        fun of(policy: MeasurePolicy): F_2 = policy as? F_2 ?: Wrapped(policy)
    }

    private class Wrapped(private val policy: MeasurePolicy) : F_2, MeasurePolicy by policy {
        override fun g(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
            with(policy) { scope.measure(measurables, J0.a_2.box(constraints)) }

        override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
            with(policy) { measure(measurables, constraints) }
    }
}
