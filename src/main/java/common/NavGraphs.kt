/*
 * Exposes navigation graph setup as one static call that hands all work to NavGraphSetup.setUp.
 */
package common

import androidx.navigation.NavGraph
import androidx.navigation.NavInflater

/** PrireLioModalActivity's name for [app.navigation.NavGraphSetup]. */
object NavGraphs {
    /**
     * JvmStatic lets Java call NavGraphs.includeGraphs directly, without going through the
     * INSTANCE field.
     */
    @JvmStatic
    fun includeGraphs(graph: NavGraph, navInflater: NavInflater) = app.navigation.NavGraphSetup.setUp(graph, navInflater)
}
