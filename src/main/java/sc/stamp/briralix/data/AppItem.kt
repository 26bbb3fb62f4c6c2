package sc.stamp.briralix.data

import sc.stamp.briralix.data.type.AppItemType

/**
 * A menu item of the app as the backend lists it (`GET mini_apps/{id}/app_items`): its name, what
 * it opens and its icon. The bottom tabs and the Others menu are built from these.
 */
data class AppItem(
    val name: String,
    val type: AppItemType,
    val iconUrl: String = "",
    val loginRequired: Boolean = false,
)
