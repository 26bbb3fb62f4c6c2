package navigation

import app.util.BottomMenuItem
import sc.stamp.briralix.data.type.AppItemType

/** Lookups in TemplateActivity's bottom tabs, for Java callers. */
object NavigationItems {
    /** The first tab of the given type, or null when there is none. */
    @JvmStatic
    fun findByType(items: List<BottomMenuItem>, type: AppItemType): BottomMenuItem? =
        items.firstOrNull { it.type == type }
}
