package extensions

import android.os.Bundle
import androidx.core.os.BundleCompat
import app.util.BottomMenuItem
import sc.stamp.briralix.data.OtherItem
import sc.stamp.briralix.data.type.AppItemType

/** The string under [key], or null when the bundle has none. */
fun Bundle.getStringOrNull(key: String): String? = getString(key)

/**
 * The first bottom-menu item of [type], else the tab (その他) whose items hold one, or null when
 * the menu has neither.
 */
fun List<BottomMenuItem>.findByType(type: AppItemType): BottomMenuItem? = firstOrNull { it.type == type }
    ?: firstOrNull { tab ->
        val items = tab.args?.let { BundleCompat.getParcelableArrayList(it, "items", OtherItem::class.java) }
        items?.any { it.type == type } == true
    }
