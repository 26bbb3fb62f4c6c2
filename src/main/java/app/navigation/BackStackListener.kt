package app.navigation

import androidx.fragment.app.FragmentManager
import sc.stamp.briralix.template.ui.TemplateActivity

/**
 * Keeps the bottom bar on the tab whose host is attached when the activity's fragment back stack
 * changes (a popped transaction can bring another tab's host back).
 */
class BackStackListener(private val activity: TemplateActivity) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        val fragmentManager = activity.supportFragmentManager
        val attached = activity.navigationItems.firstOrNull { item ->
            fragmentManager.findFragmentByTag(item.fragmentTag)?.let { !it.isDetached } == true
        } ?: return
        val bottomNav = activity.binding.bottomNav
        if (bottomNav.selectedItemId != attached.menuItemId) {
            bottomNav.selectedItemId = attached.menuItemId
        }
    }
}
