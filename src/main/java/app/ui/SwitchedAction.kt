/*
 * Packs four untyped arguments and a kind selector into one no-argument callback and casts the
 * arguments only when it is invoked. Kind 0 opens a date picker, kind 1 calls h on the first
 * argument with the other three, and any other kind reads three string states and hands their
 * values to a three-argument callback. Every branch returns Unit.
 */
package app.ui

import M0.h

import android.content.Context
import androidx.compose.runtime.MutableState
import app.util.DateFieldPicker
import java.util.Date

class SwitchedAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Uses the first date when it is not null, else the second, which must then be a
                // non-null Date or the cast throws.
                val selected = first as Date?
                    ?: (second as Date)
                // The picker gets the third argument as its Context, and the chosen date reaches
                // the fourth argument through DateSelectionCallback with kind 0.
                DateFieldPicker.show(
                    third as Context,
                    selected,
                    DateSelectionCallback(0, fourth as (Date) -> Unit)
                )
                Unit
            }
            1 -> {
                (first as M0.w_2).h(
                    second as () -> Unit,
                    third as M0.v_2,
                    fourth as J0.k_2
                )
                Unit
            }
            else -> {
                // The states are read when invoke runs, so the callback receives their current
                // values rather than those at construction.
                val stateA = (second as MutableState<String>).value
                val stateB = (third as MutableState<String>).value
                val stateC = (fourth as MutableState<String>).value
                (first as (String, String, String) -> Unit)(stateA, stateB, stateC)
                Unit
            }
        }
    }
}
