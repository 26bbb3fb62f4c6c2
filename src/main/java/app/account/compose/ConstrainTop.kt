/*
 * Reads the f and h anchors of the stored reference and passes them, with the scope's e and i
 * fields, to two helpers; ProfileRegisterComposable uses it to place its button.
 */
package app.account.compose

import O0.e
import O0.f
import O0.h
import O0.i
import kotlin.jvm.internal.Lambda

class ConstrainTop(@JvmField val reference: O0.f_2) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(scopeArg: Any?) {
        val constrainScope = scopeArg as O0.e_2
        val horizontalAnchor = reference.f
        s7.H_2.u(constrainScope.e, horizontalAnchor, 10, 4)
        val otherAnchor = reference.h
        B6.a_2.q(constrainScope.i, otherAnchor)
    }
}
