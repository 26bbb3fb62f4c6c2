package sc.stamp.briralix.data.screen.action

import sc.stamp.briralix.data.screen.content.Destination

/**
 * What a tap on a component asks for. It is the tapped content's [Destination] itself: the grid
 * hands it to the same navigation handler as the carousel does.
 */
typealias Action = Destination
