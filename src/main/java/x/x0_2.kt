package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.compose.CompiledCall

/** Row pieces (RowKt) that hand-written Row layouts call. */
object x0_2 {
    /** The remembered measure policy of a Row; R8 dropped the changed flags. */
    @JvmStatic
    fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        CompiledCall.call(
            "androidx.compose.foundation.layout.RowKt", "rowMeasurePolicy", null,
            horizontalArrangement, verticalAlignment, composer, 0,
        ) as MeasurePolicy
}
