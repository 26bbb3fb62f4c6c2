@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package H

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.CompiledCall

/** Material's PullRefreshIndicator in compiled form. */
object h_2 {
    /** `PullRefreshIndicator(refreshing, state.state, modifier, backgroundColor, contentColor, scale)`. */
    @JvmStatic
    fun a(
        refreshing: Boolean, state: p_2, modifier: Modifier?, backgroundColor: Any?, contentColor: Any?,
        scale: Boolean, composer: Composer, changed: Int,
    ) {
        // The changed flags say backgroundColor was a placeholder (0L): the library default applies.
        val default = if (CompiledCall.colorBits(backgroundColor) == 0L) 8 else 0
        CompiledCall.call(
            "androidx.compose.material.pullrefresh.PullRefreshIndicatorKt", "PullRefreshIndicator", null,
            refreshing, state.state, modifier, CompiledCall.colorBits(backgroundColor), CompiledCall.colorBits(contentColor),
            scale, composer, changed, default,
        )
    }
}
