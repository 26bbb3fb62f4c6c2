package webnav

import android.os.Bundle
import app.storage.NavArgs
import sc.stamp.briralix.template.R

/** A link of the outside web page, opened as a further outsideWebFragment. */
data class OutsideWebDirection(val url: String) : NavArgs {
    override val actionId: Int
        get() = R.id.action_global_outside_web

    override val arguments: Bundle
        get() = Bundle().also { it.putString("url", url) }
}

/**
 * A link of the outside web tab's first page. The tab's graph has the same global action, so it
 * pushes an outsideWebFragment above the tab's top page.
 */
data class OutsideWebTopDirection(val url: String) : NavArgs {
    override val actionId: Int
        get() = R.id.action_global_outside_web

    override val arguments: Bundle
        get() = Bundle().also { it.putString("url", url) }
}

/**
 * A page of the service's own host opened from a pushed web page: one more webFragment, with the
 * label that WebAction would give ("WEB").
 */
data class OrderScreen(val url: String) : NavArgs {
    override val actionId: Int
        get() = R.id.action_global_web

    override val arguments: Bundle
        get() = Bundle().also {
            it.putString("url", url)
            it.putString("tracking_screen", "WEB")
        }
}

/** A server-defined screen named by its id, shown by the component screen destination. */
data class PageByIdDirection(val id: String) : NavArgs {
    override val actionId: Int
        get() = R.id.action_global_component_screen

    override val arguments: Bundle
        get() = Bundle().also {
            it.putString("screen_id", id)
            it.putString("title", "")
            it.putString("shop_card_id", app.briralix.Briralix.templateAppMetaRepository.shopCardId)
        }
}

/** The shop list (pager), titled by [title]; [needsOpenMapFirst] opens its map page first. */
data class ShopPagerDirection(val title: String, val needsOpenMapFirst: Boolean) : NavArgs {
    override val actionId: Int
        get() = R.id.action_global_shop_pager

    override val arguments: Bundle
        get() = Bundle().also {
            it.putString("title", title)
            it.putString("tracking_screen", "店舗")
            it.putBoolean("needsOpenMapFirst", needsOpenMapFirst)
        }
}
