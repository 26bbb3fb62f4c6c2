/*
 * Stateless constraint block that links the f and e members of an O0.e_2 to the d and c members of
 * that object's own c, both with 0.0f and 6. Unlike LinkToBottomConstraints it takes its anchor
 * from the argument rather than from a captured value.
 */
package app.account.compose

import O0.c
import O0.d
import O0.e
import O0.f
import kotlin.jvm.internal.Lambda

object LinkToParentConstraints : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        val constrainAs = obj as O0.e_2
        // The anchor is read from the same object being constrained, so no state is kept between
        // calls.
        val anchor = constrainAs.c
        val verticalAnchor = anchor.d
        A1.d_2.I(
            constrainAs.f,
            verticalAnchor,
            0.0f,
            6
        )
        val horizontalAnchor = anchor.c
        s7.H_2.u(
            constrainAs.e,
            horizontalAnchor,
            0.0f,
            6
        )
    }
}

/** The object under the name the compiled callers read it by. */
val LinkToParentConstraints.instance: LinkToParentConstraints get() = this
