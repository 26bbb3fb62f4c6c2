package app.callbacks

import androidx.navigation.fragment.NavHostFragment
import sc.stamp.briralix.template.ui.TemplateActivity

/**
 * A callback on TemplateActivity picked by kind. Kind 1 is the tab switcher's "host shown": the
 * activity follows the shown tab's NavController (destinations, up, links).
 */
class ActivityCallback(
    private val kind: Int,
    private val activity: TemplateActivity,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> activity.onTabShown(value as NavHostFragment)
            else -> error("Unknown activity callback kind $kind")
        }
    }
}
