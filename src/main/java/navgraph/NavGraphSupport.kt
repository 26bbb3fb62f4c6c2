/*
 * Passes graph set-up straight through to the shared routine.
 */
package navgraph

import androidx.navigation.NavGraph
import androidx.navigation.NavInflater

/** ProfileRegisterActivity's name for [app.navigation.NavGraphSetup]. */
object NavGraphSupport {
    /**
     * Static, so Java calls NavGraphSupport.setUp directly.
     */
    @JvmStatic
    fun setUp(graph: NavGraph, navInflater: NavInflater) = app.navigation.NavGraphSetup.setUp(graph, navInflater)
}
