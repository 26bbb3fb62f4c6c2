/*
 * Builds the shop pager's navigation arguments: the title, a fixed tracking screen name and
 * whether the map opens first.
 */
package app.briralix

import android.os.Bundle
import app.storage.NavArgs

data class ShopPagerAction(val title: String, val needsOpenMapFirst: Boolean): NavArgs {
    /**
     * This is fixed and not a constructor parameter, so equals and copy ignore it. The overridden
     * hashCode still mixes it in.
     */
    val trackingScreen: String = "店舗"

    override val arguments: Bundle
        get() = Bundle().also {
            it.putString("title", title)
            it.putString("tracking_screen", trackingScreen)
            it.putBoolean("needsOpenMapFirst", needsOpenMapFirst)
        }

    override val actionId: Int
        get() = R.id.action_global_shop_pager

    override fun hashCode(): Int =
        (31 * title.hashCode() + trackingScreen.hashCode()) * 31 + needsOpenMapFirst.hashCode()

    override fun toString(): String =
        "ActionGlobalShopPager(title=$title, trackingScreen=$trackingScreen, needsOpenMapFirst=$needsOpenMapFirst)"
}
