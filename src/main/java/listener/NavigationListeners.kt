package listener

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import sc.stamp.briralix.template.R

/** See [app.account.compose.ActivityNavigationListener]. */
typealias ActivityDestinationListener = app.account.compose.ActivityNavigationListener

/** See [app.account.compose.NavigationListener]. */
typealias DestinationListener = app.account.compose.NavigationListener

/**
 * The toolbar's navigation button of a modal activity: goes back within its nav host, and closes
 * the activity when there is nothing to go back to.
 */
class NavigationClickListener(private val activity: AppCompatActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        if (host == null || host.childFragmentManager.backStackEntryCount == 0 || !host.navController.navigateUp()) {
            activity.finish()
        }
    }
}
