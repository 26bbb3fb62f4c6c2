package sc.stamp.briralix.template.ui.shops

import app.briralix.LocationMonitor
import app.ui.binding.EndlessListBinding

/**
 * Whether the user's location is known (an update has arrived), so the shops come with their
 * distance and the rows and cards show it.
 */
fun LocationMonitor.currentLocation(): Boolean = hasLocation

/** The list's pull-to-refresh layout. */
val EndlessListBinding.refreshLayout get() = swipeRefresh
