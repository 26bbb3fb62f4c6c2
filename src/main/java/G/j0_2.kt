package G

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.CompiledCall

/** Material's Divider (DividerKt) in compiled form. */
object j0_2 {
    /** `Divider(modifier, color, thickness, startIndent)`; bits of [default] leave arguments to the library. */
    @JvmStatic
    fun a(modifier: Modifier?, color: Any?, thickness: Float, startIndent: Float, composer: Composer, changed: Int, default: Int) {
        CompiledCall.call(
            "androidx.compose.material.DividerKt", "Divider", null,
            modifier, CompiledCall.colorBits(color), thickness, startIndent, composer, changed, default,
        )
    }
}
