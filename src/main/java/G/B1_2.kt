package G

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.CompiledCall
import app.messages.ui.MessageItemUi

/**
 * Restart lambda of a composable with only a modifier (kind 1: the empty-messages screen): runs
 * it again with the same modifier and the caller's flags marked as forced.
 */
class B1_2(@JvmField val changed: Int, @JvmField val kind: Int, @JvmField val receiver: Any, @JvmField val modifier: Any?) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        check(kind == 1) { "unknown kind $kind" }
        val updated = CompiledCall.call("androidx.compose.runtime.RecomposeScopeImplKt", "updateChangedFlags", null, changed or 1) as Int
        (receiver as MessageItemUi).EmptyMessages(modifier as Modifier?, composer, updated)
    }
}
