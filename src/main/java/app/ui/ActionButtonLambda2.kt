/*
 * Keeps every ActionButton argument and, when invoked, casts its first argument to J.h_2 and calls
 * ActionButton again, with bit 0 added to the stored flags and the result passed through l1_2.b.
 */
package app.ui

import J.l1_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ActionButtonLambda2(
    val text: String,
    val color: Long,
    val onClick: Function0<Unit>,
    val modifier: Modifier,
    val flags: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val currentComposer = composer as J.h_2
        val updatedFlags = l1_2.b(flags or 1)
        ActionButton(text, color, onClick, modifier, currentComposer, updatedFlags)
        return Unit
    }
}
