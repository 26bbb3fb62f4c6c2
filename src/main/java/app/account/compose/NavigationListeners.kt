package app.account.compose

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.briralix.Briralix

/**
 * Keeps a modal activity's action bar title on the shown destination's "title" argument (blank
 * when it has none), as the tab screens' toolbar does.
 */
class ActivityNavigationListener(private val activity: AppCompatActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.supportActionBar?.title = arguments?.getString("title") ?: ""
    }
}

/** Tracks each shown destination as a screen view by its arguments ("tracking_screen"). */
class NavigationListener : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        arguments?.let { Briralix.navigationTracker.trackArguments(it) }
    }
}
