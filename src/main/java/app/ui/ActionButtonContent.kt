/*
 * Stores a modifier and two flag values so that ThemeBarImpl can be called again with them,
 * passing the stored changed value with its low bit set through l1_2.b.
 */
package app.ui

import J.l1_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ActionButtonContent(
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Unit>(
    arity = 2,
), Function2<J.h_2, Int, Unit> {
    override fun invoke(composer: J.h_2, __unused: Int) {
        ThemeBarImpl(
            modifier,
            composer,
            l1_2.b(
                changed or 0b1,
            ),
            defaults,
        )
    }
}
