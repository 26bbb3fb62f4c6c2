package app.navigation

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.util.BottomMenuItem

/**
 * Shows the tab whose menu item id it is given and hides the others. Each tab is a NavHostFragment
 * kept (detached while hidden) under the item's fragment tag, so every tab keeps its own back
 * stack. The shown host becomes the primary navigation fragment, so system back pops inside it.
 */
class BottomNavFragmentSwitcher(
    private val fragmentManager: FragmentManager,
    private val items: List<BottomMenuItem>,
) : Observer<Int?> {

    var onItemSelected: ((BottomMenuItem) -> Unit)? = null
    var onFragmentShown: ((NavHostFragment) -> Unit)? = null
    var onFragmentHidden: ((NavHostFragment) -> Unit)? = null

    override fun onChanged(value: Int?) {
        val item = items.firstOrNull { it.menuItemId == value } ?: return
        val shown = fragmentManager.findFragmentByTag(item.fragmentTag) as? NavHostFragment ?: return
        val hidden = items.filter { it !== item }
            .mapNotNull { fragmentManager.findFragmentByTag(it.fragmentTag) as? NavHostFragment }
            .filter { !it.isDetached }
        val transaction = fragmentManager.beginTransaction()
        hidden.forEach { transaction.detach(it) }
        if (shown.isDetached) transaction.attach(shown)
        transaction.setPrimaryNavigationFragment(shown).setReorderingAllowed(true).commitNow()
        hidden.forEach { onFragmentHidden?.invoke(it) }
        onItemSelected?.invoke(item)
        onFragmentShown?.invoke(shown)
    }
}
