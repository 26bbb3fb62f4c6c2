package x

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composer
import app.compose.CompiledCall

/** WindowInsets getters that read the composition (WindowInsets_androidKt). */
object P0_2 {
    /** `WindowInsets.navigationBars` read in [composer]. */
    @JvmStatic
    fun a(composer: Composer): WindowInsets = CompiledCall.run(composer, 0) { WindowInsets.navigationBars }
}
