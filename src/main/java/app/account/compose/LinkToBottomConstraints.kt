/*
 * Constraint block that takes an O0.e_2 and links its f and e members to the g and c members of
 * the captured anchor. The links are made through A1.d_2.I and s7.H_2.u.
 */
package app.account.compose

import O0.c
import O0.e
import O0.f
import O0.g
import kotlin.jvm.internal.Lambda

class LinkToBottomConstraints(val anchor: O0.f_2) : Lambda<Unit>(1),
    Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        val constrainAs = obj as O0.e_2
        val verticalAnchor = anchor.g
        // The f link is given 5.0f while the e link below gets 0.0f, so only this link carries a
        // nonzero value.
        A1.d_2.I(
            constrainAs.f,
            verticalAnchor,
            5.0f,
            4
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
