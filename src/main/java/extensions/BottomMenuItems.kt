package extensions

import app.util.BottomMenuItem
import navigation.NavigationItems
import sc.stamp.briralix.data.type.AppItemType

/** The first tab of the given type, or null when there is none. */
fun List<BottomMenuItem>.findByType(type: AppItemType): BottomMenuItem? = NavigationItems.findByType(this, type)
