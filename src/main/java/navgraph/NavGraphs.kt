/*
 * Passes graph set-up unchanged to the shared routine, adding nothing.
 */
package navgraph

import androidx.navigation.NavGraph
import androidx.navigation.NavInflater

/** SocialPlusProfileRegisterActivity's name for [app.navigation.NavGraphSetup]. */
object NavGraphs {
    /**
     * Static, so Java calls NavGraphs.setUp directly.
     */
    @JvmStatic
    fun setUp(graph: NavGraph, navInflater: NavInflater) = app.navigation.NavGraphSetup.setUp(graph, navInflater)
}
