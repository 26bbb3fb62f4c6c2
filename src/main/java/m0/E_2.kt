package m0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

/** A child that a measure policy measures. */
typealias E_2 = Measurable

/** Measures this child with the packed [constraints]. */
fun Measurable.e(constraints: Long): Placeable = measure(J0.a_2.box(constraints))
