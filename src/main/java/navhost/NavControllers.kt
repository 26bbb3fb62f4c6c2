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
        ?: throw IllegalStateException("Activity $activity has no NavHostFragment")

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
