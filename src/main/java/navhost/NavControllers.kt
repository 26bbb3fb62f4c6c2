package navhost

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The NavController of an activity's own nav host (the one NavHostFragment in its layout). It is
 * found through the fragment manager, so it works in onCreate right after setContentView.
 */
fun requireNavController(activity: FragmentActivity): NavController =
    activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().firstOrNull()?.navController
        ?: addNavHost(activity)
        ?: throw IllegalStateException("Activity $activity has no NavHostFragment")

/**
 * A layout built in code has an empty `R.id.nav_host_fragment` container instead of a declared
 * NavHostFragment: one is added there (the graph is set by the caller).
 */
private fun addNavHost(activity: FragmentActivity): NavController? {
    val container = activity.findViewById<android.view.View>(sc.stamp.briralix.template.R.id.nav_host_fragment) ?: return null
    val host = NavHostFragment()
    activity.supportFragmentManager.beginTransaction()
        .add(container.id, host)
        .setPrimaryNavigationFragment(host)
        .commitNow()
    return host.navController
}

/** SocialPlusProfileRegisterActivity's name for [requireNavController]. */
object NavControllers {
    @JvmStatic
    fun findNavController(activity: FragmentActivity): NavController = requireNavController(activity)
}

/** ProfileRegisterActivity's name for [requireNavController]. */
object NavHosts {
    @JvmStatic
    fun findNavController(activity: FragmentActivity): NavController = requireNavController(activity)
}
