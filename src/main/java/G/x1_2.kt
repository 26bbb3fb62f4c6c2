package G

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.CompiledCall

/** Material progress indicators (ProgressIndicatorKt) in compiled form. */
object x1_2 {
    /**
     * The indeterminate `CircularProgressIndicator(modifier, color, strokeWidth, backgroundColor,
     * strokeCap)`; bits of [default] leave arguments to the library.
     */
    @JvmStatic
    fun a(modifier: Modifier?, color: Any?, strokeWidth: Float, backgroundColor: Any?, strokeCap: Int, composer: Composer, changed: Int, default: Int) {
        CompiledCall.method("androidx.compose.material.ProgressIndicatorKt", "CircularProgressIndicator", 8, Modifier::class.java)
            .invokeWithArguments(
                modifier, CompiledCall.colorBits(color), strokeWidth, CompiledCall.colorBits(backgroundColor), strokeCap,
                composer, changed, default,
            )
    }
}
