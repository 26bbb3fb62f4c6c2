package app.listeners

import android.view.MenuItem
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.navigation.NavigationBarView
import sc.stamp.briralix.template.ui.TemplateActivity

/**
 * Bottom-navigation selection of the main activity: the tapped tab becomes the activity's current
 * menu item, whose observer shows that tab's nav host. [kind] is the dispatch kind of the caller
 * that builds it and does not change the behaviour.
 */
class SelectionListener(
    private val kind: Int,
    private val activity: TemplateActivity,
) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        @Suppress("UNCHECKED_CAST")
        (activity.currentMenuItemId as MutableLiveData<Int>).value = item.itemId
        return true
    }
}

/**
 * Tapping the tab that is already shown returns it to its start screen: the visible nav host pops
 * its back stack down to the graph's start destination.
 */
class ReselectionListener(
    private val kind: Int,
    private val activity: TemplateActivity,
) : NavigationBarView.OnItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {
        val host = activity.supportFragmentManager.fragments
            .filterIsInstance<NavHostFragment>()
            .firstOrNull { it.isVisible } ?: return
        val controller = host.navController
        controller.popBackStack(controller.graph.startDestinationId, false)
    }
}
