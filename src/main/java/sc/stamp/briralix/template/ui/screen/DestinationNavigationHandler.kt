package sc.stamp.briralix.template.ui.screen

import sc.stamp.briralix.data.screen.content.Destination

/** Opens what a tapped component of a component screen leads to. */
fun interface DestinationNavigationHandler {
    fun navigate(destination: Destination)
}
