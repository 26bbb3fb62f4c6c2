package G

import androidx.compose.runtime.Composer
import app.compose.CompiledCall

/**
 * Restart lambda of a composable that takes only a modifier (kind 1: the receiver's
 * `EmptyMessages(modifier, composer, changed)`): runs it again with the same modifier and the
 * caller's flags marked as forced. The receiver's method is looked up by name, so this merged
 * class stays free of the screens that use it.
 */
class B1_2(@JvmField val changed: Int, @JvmField val kind: Int, @JvmField val receiver: Any, @JvmField val modifier: Any?) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        check(kind == 1) { "unknown kind $kind" }
        val updated = CompiledCall.call("androidx.compose.runtime.RecomposeScopeImplKt", "updateChangedFlags", null, changed or 1) as Int
        receiver.javaClass.methods.single { it.name == "EmptyMessages" && it.parameterCount == 3 }
            .invoke(receiver, modifier, composer, updated)
    }
}
