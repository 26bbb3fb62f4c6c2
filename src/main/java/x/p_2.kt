package x

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.compose.CompiledCall

/** Column pieces (ColumnKt) that hand-written Column layouts call. */
object p_2 {
    /** The remembered measure policy of a Column; R8 dropped the changed flags. */
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        CompiledCall.call(
            "androidx.compose.foundation.layout.ColumnKt", "columnMeasurePolicy", null,
            verticalArrangement, horizontalAlignment, composer, 0,
        ) as MeasurePolicy
}
