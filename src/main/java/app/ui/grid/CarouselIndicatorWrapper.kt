// Allows calling the Compose runtime's updateChangedFlags.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.grid

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Packages one CarouselIndicator call as a (Composer, Int) -> Unit function. The pager state, page
 * count, both colors as Long values, the modifier and the flags are captured once.
 */
class CarouselIndicatorWrapper(
    private val pagerState: PagerState,
    private val count: Int,
    private val activeColor: Long,
    private val inactiveColor: Long,
    private val modifier: Modifier,
    private val changed: Int
) : (Composer, Int) -> Unit {

    // Re-runs the indicator when its recompose scope is restarted.
    override fun invoke(composer: Composer, force: Int) {
        // Flags are handled the same way: the stored changed value with bit 0 set goes through
        // updateChangedFlags, and force is not consulted.
        CarouselIndicator(
            pagerState,
            count,
            activeColor,
            inactiveColor,
            modifier,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
