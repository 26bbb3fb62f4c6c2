/*
 * Calls ProgressBlock.renderProgress again with the stored modifier, passing the stored changed
 * value with its low bit set through l1_2.b.
 */
package app.ui

import J.l1_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ProgressBlockContent(
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
) : Lambda<Unit>(
    arity = 2,
), Function2<J.h_2, Int, Unit> {
    override fun invoke(composer: J.h_2, __unused: Int) {
        ProgressBlock.renderProgress(
            modifier = modifier,
            composer = composer,
            changed = l1_2.b(
                changed or 0b1,
            ),
        )
    }
}
