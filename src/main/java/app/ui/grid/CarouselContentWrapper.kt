// Allows calling the Compose runtime's updateChangedFlags.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.grid

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import sc.stamp.briralix.data.screen.component.Component
import sc.stamp.briralix.data.screen.content.Destination
import sc.stamp.briralix.data.screen.layout.CarouselLayout

/**
 * Packages one Carousel call as a (Composer, Int) -> Unit function. The arguments and changed
 * flags are fixed at construction and reused on every invocation.
 */
class CarouselContentWrapper(
    private val layout: CarouselLayout,
    private val component: Component,
    private val onDestinationClick: (Destination) -> Unit,
    private val modifier: Modifier,
    private val changed: Int
) : (Composer, Int) -> Unit {

    // Re-runs the carousel when its recompose scope is restarted.
    override fun invoke(composer: Composer, force: Int) {
        // The flags passed on are the stored changed value with bit 0 set, run through
        // updateChangedFlags, rather than the force argument.
        Carousel(
            layout,
            component,
            onDestinationClick,
            modifier,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
