/*
 * Hosts the social plus profile registration flow. onCreate inflates the app bar layout and builds
 * a navigation graph whose start arguments come from the launching intent. It then attaches
 * destination listeners and the toolbar and sets the open and close transitions. When
 * onProfileSaved is called through ProfileSavedListener, the activity returns RESULT_OK to its
 * caller and finishes.
 */
package sc.stamp.briralix.template.ui.account

import android.app.Activity
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import app.briralix.Briralix
import databinding.AppBarBinding
import listener.ActivityDestinationListener
import listener.DestinationListener
import listener.NavigationClickListener
import navgraph.NavGraphs
import navhost.NavControllers
import sc.stamp.briralix.data.NavigationTitle
import sc.stamp.briralix.template.ui.account.SocialPlusProfileRegisterFragment.ProfileSavedListener
import transition.ActivityTransitions
import transition.TransitionType

/**
 * ソーシャルプラスのプロフィール登録画面用のActivity
 */
class SocialPlusProfileRegisterActivity : AppCompatActivity(), ProfileSavedListener {

    /**
     * Assigned in onCreate; reading either lateinit field before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AppBarBinding
    private lateinit var navController: NavController


    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = AppBarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The logo is visible only when the configured title type is Logo, and the title binding
        // receives the configured icon URL.
        binding.visible = Briralix.instance.config.navigationTitleType == NavigationTitle.Type.Logo
        binding.title = Briralix.instance.config.navigationTitleIconUrl

        navController = NavControllers.findNavController(this)
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(2131689505)
        val args = Bundle()
        args.putString("title", getString(2131886555))
        args.putString("tracking_screen", "ソーシャルプラスプロフィール編集")

        // ソーシャルプラスの認証情報を渡す
        val socialPlusIdentifier =
            intent.getStringExtra("sc.stamp.briralix.template.social_plus_identifier")
        // A missing extra becomes an empty string rather than null, so the start destination
        // always receives both social plus keys.
        args.putString("social_plus_identifier", socialPlusIdentifier ?: "")
        val socialPlusInitialEmail =
            intent.getStringExtra("sc.stamp.briralix.template.social_plus_initial_email")
        args.putString("social_plus_initial_email", socialPlusInitialEmail ?: "")
        // setUp runs on the graph before setGraph, so its changes are in place when setGraph
        // creates the start destination with args.
        NavGraphs.setUp(graph, navController.navInflater)
        navController.setGraph(graph, args)

        navController.b(ActivityDestinationListener(this))
        navController.b(DestinationListener())
        setSupportActionBar(binding.toolbar)
        // Passes true only when the configured title type is ContentTitle.
        supportActionBar?.o(
            Briralix.instance.config.let {
                it.navigationTitleType == NavigationTitle.Type.ContentTitle
            }
        )
        // The toolbar's navigation icon click goes to a listener that is given this activity.
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this))

        ActivityTransitions.overrideTransition(this, TransitionType.OPEN, 2130772009, 2130772008)
        ActivityTransitions.overrideTransition(this, TransitionType.CLOSE, 2130772008, 2130772012)
    }

    /**
     * プロフィール保存完了時の処理.
     */
    override fun onProfileSaved() {
        // 呼び出し元に成功を通知して画面を閉じる
        setResult(Activity.RESULT_OK)
        finish()
    }
}
