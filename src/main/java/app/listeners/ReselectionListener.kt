package app.listeners

import android.view.MenuItem
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationBarView
import sc.stamp.briralix.template.ui.TemplateActivity

/**
 * The bottom bar's reselection listener. Kind 4 (TemplateActivity's tabs): tapping the current
 * tab again returns it to its first screen.
 */
class ReselectionListener(
    private val kind: Int,
    private val target: Any,
) : NavigationBarView.OnItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {
        when (kind) {
            4 -> {
                val activity = target as TemplateActivity
                val navItem = activity.navigationItems.firstOrNull { it.menuItemId == item.itemId } ?: return
                val host = activity.supportFragmentManager.findFragmentByTag(navItem.fragmentTag) as? NavHostFragment
                    ?: return
                val controller = host.navController
                controller.popBackStack(controller.graph.startDestinationId, false)
            }
            else -> error("Unknown reselection listener kind $kind")
        }
    }
}
