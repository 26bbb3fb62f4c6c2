/*
 * Bundles one target object with a kind selector so that several no-argument callbacks share one
 * class, and invoke casts the target to the type its kind expects. Return values differ: most
 * kinds return Unit, kind 1 returns true, kind 3 returns a Float and kind 4 returns a Boolean. A
 * target of the wrong type makes the cast throw.
 */
package app.ui

import M0.h

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusTargetNode

class SwitchedCondition(
    val kind: Int,
    val target: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as MutableState<Boolean>).value = true
                return Unit
            }
            1 -> {
                (target as F.E_2).f()
                return true
            }
            2 -> {
                (target as D.t0_2).i()
                return Unit
            }
            3 -> {
                // Each map value must be a Number. For values 2.5 and 7 the loop gives 7.0, and an
                // empty map skips the loop and gives positive infinity.
                val sizes = (target as G.t_2).b()
                // Largest value, or infinity when there is none
                var max: Float? = null
                val iter = sizes.entries.iterator()
                while (iter.hasNext()) {
                    val size = (iter.next().value as Number).toFloat()
                    max = if (max == null) size else maxOf(max, size)
                }
                return max ?: Float.POSITIVE_INFINITY
            }
            4 -> {
                val layout = target as M0.z_2
                // Both h() and popupContentSize must be non-null, and popupContentSize is not read
                // when h() is null.
                return layout.h() != null && layout.popupContentSize != null
            }
            5 -> {
                (target as () -> Unit).invoke()
                return Unit
            }
            else -> {
                (target as FocusTargetNode).t1()
                return Unit
            }
        }
    }
}
