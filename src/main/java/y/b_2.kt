package y

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.CompiledCall

/** LazyColumn (LazyDslKt) in its compiled form. */
object b_2 {
    /**
     * `LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, content)`; bits of [default] mark
     * placeholders that the library replaces by its defaults. Foundation 1.12 keeps that form
     * only as a hidden (synthetic) overload, so the visible one is called, with an overscroll
     * effect before the content: its default bit is set and the content's flags move up one place.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: (D_2) -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) {
        CompiledCall.call(
            "androidx.compose.foundation.lazy.LazyDslKt", "LazyColumn", Modifier::class.java,
            modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
            flingBehavior, userScrollEnabled, null, content, composer,
            (changed and 0x1ffffff) or ((changed shr 25 and 7) shl 28),
            (default and 0xff) or 0x100 or ((default and 0x100) shl 1),
        )
    }
}
