package app.listeners

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import sc.stamp.briralix.template.ui.TemplateActivity

/**
 * The bottom bar's selection listener. Kind 4 (TemplateActivity's tabs) makes the tapped item the
 * current menu item, which the tab switcher observes to show that tab.
 */
class SelectionListener(
    private val kind: Int,
    private val target: Any,
) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean = when (kind) {
        4 -> {
            (target as TemplateActivity).currentMenuItemId.value = item.itemId
            true
        }
        else -> error("Unknown selection listener kind $kind")
    }
}
