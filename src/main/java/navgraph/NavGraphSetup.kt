package navgraph

import androidx.navigation.NavGraph
import androidx.navigation.NavInflater

/** WebActivity's name for [app.navigation.NavGraphSetup]. */
object NavGraphSetup {
    @JvmStatic
    fun setup(graph: NavGraph, navInflater: NavInflater) = app.navigation.NavGraphSetup.setUp(graph, navInflater)
}
