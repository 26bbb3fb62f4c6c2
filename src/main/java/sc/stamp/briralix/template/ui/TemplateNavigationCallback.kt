package sc.stamp.briralix.template.ui

import androidx.navigation.fragment.NavHostFragment

/**
 * Called by the tab switcher for a tab host that has just been hidden: TemplateActivity stops
 * listening to its destinations, so only the visible tab drives the toolbar.
 */
class TemplateNavigationCallback(private val activity: TemplateActivity) : (NavHostFragment) -> Unit {
    override fun invoke(host: NavHostFragment) {
        host.navController.removeOnDestinationChangedListener(activity)
    }
}
