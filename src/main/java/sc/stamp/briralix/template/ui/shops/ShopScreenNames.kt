package sc.stamp.briralix.template.ui.shops

import app.briralix.LocationMonitor
import app.ui.binding.EndlessListBinding

/** Whether the user's location is known, so shop rows and cards can show their distance. */
fun LocationMonitor.currentLocation(): Boolean = isLocationEnabled

/** The list's pull-to-refresh layout. */
val EndlessListBinding.refreshLayout get() = swipeRefresh
