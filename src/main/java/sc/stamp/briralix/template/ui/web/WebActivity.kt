/*
 * Shows a web page inside a navigation graph chosen from the URL in the launching intent. Callers
 * build the intent through the companion, which stores the URL, an optional title and an optional
 * tracking screen name as extras. onCreate reads the URL back, picks and sets up a graph, and
 * hands the URL to the graph's start destination. The toolbar title is filled from page titles
 * only on the webFragment destination, and the tracking screen is reported on resume.
 */
package sc.stamp.briralix.template.ui.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import app.briralix.Briralix
import binding.ActivityWebBinding
import navgraph.NavGraphSetup
import navhost.requireNavController
import sc.stamp.briralix.template.R
import util.TransitionType
import util.applyDefaultTransition
import util.isShopifyUrl
import util.isStampsHost
import util.isStoresEcHost
import util.overrideTransition
import util.startActivityWithTransition
import app.ui.listeners.WebToolbarListener

class WebActivity : AppCompatActivity(), BaseWebFragment.Listener {
    companion object IntentFactory {
        /** The request code of screens that this one starts for no particular result. */
        const val DEFAULT_REQUEST_CODE: Int = 0

        /**
         * The extra keys written here must match the ones read in onCreate and onResume; title and
         * tracking screen may be null, but the URL may not, since onCreate dereferences it with
         * !!.
         */
        fun createIntent(
            context: Context,
            title: String?,
            url: String,
            trackingScreen: String?
        ): Intent {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("sc.stamp.briralix.template.intent_url", url)
            intent.putExtra("sc.stamp.briralix.template.intent_title", title)
            intent.putExtra("sc.stamp.briralix.template.intent_tracking_screen", trackingScreen)
            return intent
        }

        fun start(
            activity: FragmentActivity,
            title: String?,
            url: String,
            trackingScreen: String?
        ) {
            activity.startActivityWithTransition(createIntent(activity, title, url, trackingScreen))
        }
    }

    override fun finish() {
        super.finish()
        applyDefaultTransition()
    }

    override fun onTitleChanged(fragment: BaseWebFragment, title: String) {
        // Only the first non-empty title is kept: once the title view has text, later page titles
        // are ignored, and titles arriving on other destinations are never shown.
        if (navController.currentDestination?.id == R.id.webFragment
            && (binding.titleView.text.isNullOrEmpty())
        ) {
            binding.titleView.text = title
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

        navController = requireNavController(this)
        val url = Uri.parse(intent.getStringExtra("sc.stamp.briralix.template.intent_url")!!)
        // Each kind of URL is shown with its own navigation graph resource
        val graph = when {
            // The checks run in order, so a URL matching more than one host gets the first
            // matching graph; any URL matching none falls through to the last one.
            url.isStampsHost -> {
                navController.navInflater.inflate(2131689509)
            }

            url.isShopifyUrl -> {
                navController.navInflater.inflate(2131689504)
            }

            url.isStoresEcHost -> {
                navController.navInflater.inflate(2131689506)
            }

            else -> {
                navController.navInflater.inflate(2131689500)
            }
        }
        NavGraphSetup.setup(graph, navController.navInflater)
        val args = Bundle().apply {
            putString(
                "url",
                intent.getStringExtra("sc.stamp.briralix.template.intent_url")!!
            )
        }
        // The start destination receives the URL under the "url" key, matching the url property
        // that the web fragments read from their navigation arguments.
        navController.setGraph(graph, args)
        navController.addOnDestinationChangedListener(WebToolbarListener(this))

        overrideTransition(
            TransitionType.OPEN,
            R.anim.activity_transition_forward_open_enter_anim,
            R.anim.activity_transition_forward_open_exit_anim
        )
        overrideTransition(
            TransitionType.CLOSE,
            R.anim.activity_transition_forward_open_exit_anim,
            R.anim.activity_transition_forward_close_exit_anim
        )
    }

    override fun onResume() {
        super.onResume()
        // A missing or empty screen name skips tracking; otherwise the screen is reported on every
        // resume, not just the first.
        val screenName = intent.getStringExtra("sc.stamp.briralix.template.intent_tracking_screen")
        if (!screenName.isNullOrEmpty()) {
            Briralix.tracker.trackScreen(screenName)
        }
    }

    lateinit var binding: ActivityWebBinding
    lateinit var navController: NavController
}
