package x

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import app.compose.CompiledCall

/** Box pieces (BoxKt) that hand-written Box layouts call in compiled form. */
object j_2 {
    /** The remembered measure policy of a Box with [alignment] (as [m0.F_2], the type callers hold); R8 dropped the changed flags. */
    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): m0.F_2 =
        m0.F_2.of(CompiledCall.call(
            "androidx.compose.foundation.layout.BoxKt", "rememberBoxMeasurePolicy", null,
            alignment, propagateMinConstraints, composer, 0,
        ) as MeasurePolicy)

    /** The content-less `Box(modifier)`: draws what the modifier draws, at the modifier's size. */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        CompiledCall.call("androidx.compose.foundation.layout.BoxKt", "Box", Modifier::class.java, modifier, composer, changed)
    }
}
