package sc.stamp.briralix.template.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import app.account.compose.AuthMode
import sc.stamp.briralix.R

/**
 * The register / log-in flow in an activity of its own (the auth nav graph), opened from screens
 * that need a member. A completed login or registration restarts the app at its home.
 */
class AuthActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FragmentContainerView(this).apply { id = View.generateViewId() }
        setContentView(container)
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.auth_nav_graph)
            supportFragmentManager.beginTransaction()
                .replace(container.id, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
            val controller = host.navController
            when (intent.getStringExtra(EXTRA_MODE)?.let(AuthMode::valueOf)) {
                AuthMode.LOGIN -> controller.navigate(R.id.action_authentication_to_login)
                AuthMode.REGISTER -> controller.navigate(R.id.action_authentication_to_create_account)
                else -> Unit
            }
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        val host = supportFragmentManager.primaryNavigationFragment as? NavHostFragment
        if (host?.navController?.popBackStack() != true) finish()
        return true
    }

    companion object {
        private const val EXTRA_MODE = "sc.stamp.briralix.template.auth_mode"

        /** Opens the auth flow from [activity], on the screen [mode] names. */
        @JvmStatic
        fun start(activity: Activity, mode: AuthMode) {
            activity.startActivity(Intent(activity, AuthActivity::class.java).putExtra(EXTRA_MODE, mode.name))
        }
    }
}
