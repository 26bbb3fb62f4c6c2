package G

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.compose.CompiledCall
import app.compose.invokeComposable
import x.z0_2

/** Material buttons (ButtonKt) in compiled form. */
object F_2 {
    /**
     * `TextButton(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors,
     * contentPadding, content)`: R8 kept onClick, two placeholders and the content; [default]
     * marks the others as library defaults. The content, written against [z0_2], gets the
     * button's row scope wrapped as one.
     */
    @JvmStatic
    fun c(onClick: Function0<*>, modifier: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, default: Int) {
        val rowContent: Function3<RowScope, Composer, Int, Unit> = { scope, c, flags -> invokeComposable(content, z0_2(scope), c, flags) }
        CompiledCall.call(
            "androidx.compose.material.ButtonKt", "TextButton", null,
            onClick, if (default and 2 != 0) null else modifier, true, interactionSource, null, null, null, null, null,
            rowContent, composer, changed, default,
        )
    }
}
