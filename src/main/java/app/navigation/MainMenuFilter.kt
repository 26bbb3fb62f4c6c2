package app.navigation

import android.net.Uri
import app.util.BottomMenuItem
import sc.stamp.briralix.data.AppItem
import sc.stamp.briralix.data.base.Data
import sc.stamp.briralix.data.type.AppItemType
import sc.stamp.briralix.model.UriType
import sc.stamp.briralix.model.getUriType

/** At most this many items get their own tab; the rest go into the Others tab after them. */
const val MAX_MAIN_MENU_ITEMS = 4

/**
 * Whether the app item at [index] of the backend's list gets its own bottom tab. It must be one of
 * the first [MAX_MAIN_MENU_ITEMS], of a type that has a screen of its own (not a toolbar shortcut
 * nor an Others-only entry such as ACCOUNT), and, for a link item, a link the app shows itself:
 * plain browser, PDF, intent and custom-scheme links have no tab screen.
 */
@Suppress("FunctionName")
fun MainMenuFilter(index: Int, item: Data<AppItem>): Boolean {
    if (index >= MAX_MAIN_MENU_ITEMS) return false
    val type = item.attributes.type
    if (type == AppItemType.SHORTCUT) return false
    val branch = BottomMenuItem.Companion.WhenMappings.`$SwitchMap$sc$stamp$briralix$data$type$AppItemType`[type.ordinal]
    return when (branch) {
        in 1..19 -> true
        in 20..23 -> {
            val link = item.link ?: return false
            Uri.parse(link).getUriType() in setOf(UriType.STAMPS, UriType.SHOPIFY, UriType.STORES_EC, UriType.UNKNOWN)
        }
        else -> false
    }
}
