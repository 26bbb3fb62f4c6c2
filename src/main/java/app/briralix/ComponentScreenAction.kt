/*
 * Packs a component screen's shop card id, optional screen id and title into a fresh Bundle for
 * the global component-screen action id.
 */
package app.briralix

import android.os.Bundle
import app.storage.NavArgs

data class ComponentScreenAction(val shopCardId: String, val screenId: String?, val title: String): NavArgs {
    override val arguments: Bundle
        get() = Bundle().also {
            it.putString("shop_card_id", shopCardId)
            // A null screenId is still written, as a null string under its key.
            it.putString("screen_id", screenId)
            it.putString("title", title)
        }

    override val actionId: Int
        get() = R.id.action_global_component_screen

    override fun toString(): String =
        "ActionGlobalComponentScreen(shopCardId=$shopCardId, screenId=$screenId, title=$title)"
}
