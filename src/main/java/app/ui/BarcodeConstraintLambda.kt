/*
 * Wraps a captured reference as a constrain block usable wherever a (ConstrainScope) -> Unit is
 * expected.
 */
package app.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Places the element 10dp right of [refs], aligned to its baseline. */
internal class BarcodeConstraintLambda(private val refs: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        val constrainReference = refs
        // Absolute edges keep the element physically right of the reference, even in right-to-left
        // layouts.
        constrainScope.absoluteLeft.linkTo(constrainReference.absoluteRight, 10.dp)
        constrainScope.baseline.linkTo(constrainReference.baseline)
    }
}
