package app.navigation

import app.util.BottomMenuItem
import sc.stamp.briralix.template.ui.TemplateActivity

/**
 * The tab switcher's "item selected" callback. Kind 0 tells the activity's view model which tab
 * is now shown, which updates the selected item, the title and the current top-level destination.
 */
class TabCallback(
    private val activity: TemplateActivity,
    private val kind: Int,
) : (BottomMenuItem) -> Unit {
    override fun invoke(item: BottomMenuItem) {
        when (kind) {
            0 -> activity.viewModel.onNavItemSelected(item)
            else -> error("Unknown tab callback kind $kind")
        }
    }
}
