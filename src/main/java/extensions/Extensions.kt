package extensions

import android.os.Bundle
import app.util.BottomMenuItem
import sc.stamp.briralix.data.type.AppItemType

/** The string under [key], or null when the bundle has none. */
fun Bundle.getStringOrNull(key: String): String? = getString(key)

/** The first bottom-menu item of [type], or null when the menu has none. */
fun List<BottomMenuItem>.findByType(type: AppItemType): BottomMenuItem? = firstOrNull { it.type == type }
