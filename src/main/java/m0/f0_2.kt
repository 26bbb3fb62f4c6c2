/*
 * Lets callers without a composable context run SubcomposeLayout: the untyped measure lambda is
 * cast to the library's policy type, and the call is wrapped in a composable lambda that is
 * invoked with the caller's composer.
 */
package m0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/** SubcomposeLayout in compiled form. */
object f0_2 {
    /** A layout that composes its children while it measures, with [measurePolicy]. */
    @JvmStatic
    fun b(
        state: SubcomposeLayoutState,
        modifier: Modifier,
        measurePolicy: Function2<SubcomposeMeasureScope, Constraints, Any?>,
        composer: Composer,
        changed: Int
    ) {
        // The cast is unchecked, so the lambda must return a MeasureResult; otherwise measuring
        // fails later.
        @Suppress("UNCHECKED_CAST")
        val policy = measurePolicy as SubcomposeMeasureScope.(Constraints) -> MeasureResult
        val call: @Composable () -> Unit = { SubcomposeLayout(state, modifier, policy) }
        // A composable lambda also takes a Composer and an Int, so this cast allows a direct call;
        // `changed and 1` passes on only the lowest flag bit.
        @Suppress("UNCHECKED_CAST")
        (call as (Composer, Int) -> Unit)(composer, changed and 1)
    }
}
