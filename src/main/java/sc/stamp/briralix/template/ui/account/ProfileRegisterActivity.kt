/*
 * Hosts the profile-edit flow in a toolbar layout. onCreate loads the profile_register navigation
 * graph and starts it with a bundle holding the title, the tracking screen name and the user
 * passed in the launching intent. It then wires the destination listeners, the toolbar back button
 * and the slide transitions. Once the fragment reports completion through
 * OnProfileRegisteredListener, the activity returns RESULT_OK and finishes.
 */
package sc.stamp.briralix.template.ui.account

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import app.account.compose.ActivityNavigationListener
import app.account.compose.NavigationListener
import app.ui.binding.ToolbarBinding
import app.ui.listeners.BackClickListener
import app.util.TransitionType
import app.util.overrideTransition
import extras.IntentExtras
import navgraph.NavGraphSupport
import navhost.NavHosts
import sc.stamp.briralix.data.User
import sc.stamp.briralix.template.R

class ProfileRegisterActivity :
    AppCompatActivity(),
    ProfileRegisterFragment.OnProfileRegisteredListener {
    companion object {
        const val DEFAULT_REQUEST_CODE: Int = 0
    }

    lateinit var binding: ToolbarBinding
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        val inflater: LayoutInflater = layoutInflater
        binding = ToolbarBinding.inflate(inflater)
        setContentView(binding.root)
        navController = NavHosts.findNavController(this@ProfileRegisterActivity)

        val graph = navController.navInflater.inflate(R.navigation.profile_register_nav_graph)
        val bundle = Bundle()
        bundle.putString("title", getString(R.string.account_profile_edit_title))
        bundle.putString("tracking_screen", "プロフィール編集")
        // The user extra is read as nullable, so the start destination may receive a null user.
        bundle.putParcelable(
            "user",
            IntentExtras.getParcelable(intent, "sc.stamp.briralix.template.intent_user") as User?
        )
        NavGraphSupport.setUp(graph, navController.navInflater)
        // The graph goes through NavGraphSupport.setUp before being set here, and the bundle
        // becomes the start destination's arguments.
        navController.setGraph(graph, bundle)
        navController.addOnDestinationChangedListener(ActivityNavigationListener(this))
        navController.addOnDestinationChangedListener(NavigationListener())
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener(BackClickListener(this, 1))
        overrideTransition(this@ProfileRegisterActivity, TransitionType.OPEN, R.anim.anim_briralix_in_right, R.anim.anim_transition_action_none)
        overrideTransition(this@ProfileRegisterActivity, TransitionType.CLOSE, R.anim.anim_transition_action_none, R.anim.anim_briralix_out_right)
    }

    override fun onRegistered() {
        // RESULT_OK tells the caller that started this activity for a result that registration
        // finished.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
