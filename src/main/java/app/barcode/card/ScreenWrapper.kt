/*
 * Replays PointCardScreen.Container with a stored modifier and content lambda when invoked with a
 * Composer. Unlike the other wrappers, it sets bit 0 on flags rather than on changed, and passes
 * changed on untouched as the last argument.
 */
package app.barcode.card

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ScreenWrapper(
    val screen: PointCardScreen,
    val modifier: Modifier,
    val content: (Composer, Int) -> Unit,
    val flags: Int,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        force: Int,
    ) {
        screen.Container(
            modifier,
            content,
            composer,
            updateChangedFlags(flags or 1),
            changed,
        )
    }
}
