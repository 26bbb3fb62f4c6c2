package app.navigation

import androidx.navigation.NavAction
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import sc.stamp.briralix.R

/**
 * Prepares an inflated graph before it is set: every screen of the app can open the shared
 * screens (in-app web page, outside web page, Shopify and Stores EC pages, the shop pager and
 * component screens) through the global actions that WebAction, ShopPagerAction and the like
 * name. A graph that lacks one of these actions gets the shared screen's graph nested inside it
 * and the action pointed at it.
 */
object NavGraphSetup {

    /** Global action id → the navigation resource of the screen it opens. */
    private val globalActions = listOf(
        R.id.action_global_web to 2131689509,
        R.id.action_global_outside_web to 2131689500,
        R.id.action_global_shopify_web to 2131689504,
        R.id.action_global_stores_ec_web to 2131689506,
        R.id.action_global_shop_pager to 2131689503,
        R.id.action_global_component_screen to 2131689477,
    )

    @JvmStatic
    fun setUp(graph: NavGraph, navInflater: NavInflater) {
        for ((actionId, graphResId) in globalActions) {
            if (graph.getAction(actionId) != null) continue
            val shared = navInflater.inflate(graphResId)
            // A tab that already is the shared screen's graph navigates to a fresh copy of itself.
            if (shared.id != graph.id && graph.findNode(shared.id) == null) {
                graph.addDestination(shared)
            }
            graph.putAction(actionId, NavAction(shared.id))
        }
    }
}
