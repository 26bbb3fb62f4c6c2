package navgraph

import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import sc.stamp.briralix.template.R

/**
 * WebActivity's name for [app.navigation.NavGraphSetup]. The graph's start screen is the
 * activity's own page, which its toolbar listener (WebToolbarListener) knows as
 * webViewOrdinaryFragment (close icon and the title the activity was started with), so the start
 * destination takes that id.
 */
object NavGraphSetup {
    @JvmStatic
    fun setup(graph: NavGraph, navInflater: NavInflater) {
        app.navigation.NavGraphSetup.setUp(graph, navInflater)
        val start = graph.findNode(graph.startDestinationId) ?: return
        graph.remove(start)
        start.id = R.id.webViewOrdinaryFragment
        graph.addDestination(start)
        graph.setStartDestination(start.id)
    }
}
