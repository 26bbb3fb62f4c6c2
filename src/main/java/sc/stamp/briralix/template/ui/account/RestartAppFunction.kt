/*
 * Restarts the app by starting TemplateActivity through its launcher from the fragment's activity,
 * with null as the navigation index.
 */
package sc.stamp.briralix.template.ui.account

import sc.stamp.briralix.template.ui.TemplateActivity

/**
 * アプリを再起動する処理.
 */
class RestartAppFunction(
    private val fragment: DeleteAccountFragment,
) : () -> Unit {

    override fun invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity when the complete button fires.
        val activity = fragment.requireActivity()
        TemplateActivity.Launcher.startWithNavIndex(activity, null)
    }
}
