/*
 * Opens the shop's web view fragment inside TemplateActivity under Robolectric and plays the
 * pages' part by hand, calling the web view clients, the JavaScript bridge and stored JavaScript
 * callbacks directly. openCart navigates the visible nav host to the shop destination with the
 * cart URL and returns the fragment, whose two web views, webView and detailWebView, the tests
 * inspect. runLooper advances the main looper until a condition holds or 15 seconds pass. The
 * tests cover the log-in page's loading view, a file input, the multipass session for a logged-in
 * member, and a LINE log-in that succeeds or is cancelled.
 */
package sc.stamp.briralix.shop

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.account.compose.ShopifyAuthWebViewClient
import app.account.compose.ShopifyRedirect
import app.briralix.Briralix
import app.briralix.ShopifyWebAction
import com.linecorp.linesdk.LineAccessToken
import com.linecorp.linesdk.LineCredential
import com.linecorp.linesdk.auth.LineLoginResult
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sc.stamp.briralix.TestBackend
import sc.stamp.briralix.data.parameter.LoginUserParameters
import sc.stamp.briralix.model.shopify.ShoppingStateMachine
import sc.stamp.briralix.model.shopify.WebViewMode
import sc.stamp.briralix.template.R
import sc.stamp.briralix.template.ui.TemplateActivity
import sc.stamp.briralix.template.ui.account.ShopifyWebViewFragment
import sc.stamp.briralix.template.ui.account.SocialPlusProfileRegisterActivity
import java.util.Base64

/**
 * The shop page from the home tab: the web session by multipass, the LINE log-in, and the log-in
 * page's loading view.
 */
@RunWith(RobolectricTestRunner::class)
class ShopifySessionTest {
    /**
     * The cart URL is passed as the navigation target, is built into the expected multipass token,
     * and is the page the main web view must end on.
     */
    private val cart = "https://shop.example.com/cart"

    /**
     * The loop never fails on timeout; each caller asserts the condition afterwards so that a
     * timeout shows up as an ordinary assertion failure.
     */
    private fun runLooper(until: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!until() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Starts the app and opens the cart page (in [mode]) from the home tab's graph. */
    private fun openCart(mode: WebViewMode = WebViewMode.SHOPPING): Pair<TemplateActivity, ShopifyWebViewFragment> {
        val activity = Robolectric.buildActivity(TemplateActivity::class.java).setup().get()
        // The bottom menu fills only once the tabs have loaded; the visible nav host is looked up
        // after that.
        runLooper { activity.binding.bottomNavigation.menu.size() > 0 }
        // single throws unless exactly one nav host is visible.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single { it.isVisible }
        host.navController.navigate(R.id.shopifyWebViewFragment, ShopifyWebAction(cart, mode, null, null).arguments)
        // Idling commits the navigation, so primaryNavigationFragment is the new shop fragment;
        // the cast fails if any other fragment is primary.
        shadowOf(Looper.getMainLooper()).idle()
        return activity to host.childFragmentManager.primaryNavigationFragment as ShopifyWebViewFragment
    }

    /**
     * This is null while nothing has been loaded, which is what the check on the untouched main
     * web view relies on.
     */
    private fun WebView.lastUrl() = shadowOf(this).lastLoadedUrl

    /** The page finishes: the auth client runs fetch_customer_id.js there and hands its answer on. */
    private fun WebView.reportAccount() {
        // The callback from before is kept so that a newer evaluateJavascript call can be told
        // apart by identity.
        val before = shadowOf(this).lastEvaluatedJavascriptCallback
        (shadowOf(this).webViewClient as ShopifyAuthWebViewClient).onPageFinished(this, url!!)
        runLooper { shadowOf(this).lastEvaluatedJavascriptCallback !== before }
        // This fails if runLooper timed out without the script being run.
        assertNotSame(before, shadowOf(this).lastEvaluatedJavascriptCallback)
        // The page's answer is fed in by hand: customer 1, with an account.
        shadowOf(this).lastEvaluatedJavascriptCallback.onReceiveValue("{\"customer_id\":\"1\",\"has_account\":true}")
    }

    @Test
    fun aLogInPageHidesTheLoadingViewOnceItHasLoaded() {
        val (_, fragment) = openCart(WebViewMode.LOGIN)
        val web = fragment.binding.webView
        val login = "https://shop.example.com/account/login"
        // onPageStarted is expected to show the loading container.
        shadowOf(web).webViewClient.onPageStarted(web, login, null)
        runLooper { fragment.binding.container.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, fragment.binding.container.visibility)
        shadowOf(web).webViewClient.onPageFinished(web, login)
        runLooper { fragment.binding.container.visibility != View.VISIBLE }
        // Once loading finishes the container is made INVISIBLE rather than GONE, and the test
        // checks for exactly that.
        assertEquals(View.INVISIBLE, fragment.binding.container.visibility)
    }

    /**
     * A file input of the shop page: once the camera question is answered the chooser opens for an
     * answer, which goes back to the page (Robolectric's WebView has no provider to read the
     * answer with, so the test stops at the chooser).
     */
    @Test
    fun aFileInputOpensTheChooserForAnAnswer() {
        // The camera is granted before the app starts, so the file chooser does not wait on a
        // permission request.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val (activity, fragment) = openCart()
        val web = fragment.binding.webView
        // The parameters ask for images without capture; createIntent returns the GET_CONTENT
        // intent whose action the test expects to see started.
        val input = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        // The file-path callback is a no-op, because the answer is never read back.
        shadowOf(web).webChromeClient.onShowFileChooser(web, {}, input)
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser?.intent?.action)
        // A negative request code would mean no result comes back, so the chooser must have been
        // started for an answer.
        assertTrue("started for no answer", chooser.requestCode >= 0)
    }

    @Test
    fun loggedInShopPageGoesThroughMultipassAndTheSessionPage() {
        // Logging in before the cart opens is what sends the fragment through multipass.
        runBlocking {
            Briralix.serviceLocator.userRepository
                .loginTemplate(LoginUserParameters.Data.Email("member@example.com", "password123"), null).getOrThrow()
        }
        val (_, fragment) = openCart()
        val session = fragment.binding.detailWebView
        runLooper { session.lastUrl() != null }
        // The stand-in's multipass token encodes the member and the page to return to.
        val token = Base64.getUrlEncoder().withoutPadding().encodeToString("member@example.com|$cart".toByteArray())
        assertEquals("https://shop.example.com/account/login/multipass/$token", session.lastUrl())
        // The main web view must not load anything until the session handshake is done.
        assertEquals(null, fragment.binding.webView.lastUrl())

        // The first account report moves the session view to the log-in page; the second one loads
        // the cart in the main view.
        session.reportAccount()
        assertEquals("https://shop.example.com/account/login", session.lastUrl())
        session.reportAccount()
        assertEquals(cart, fragment.binding.webView.lastUrl())
        // After the flow has finished this session preference flag stays false.
        assertFalse(Briralix.sessionPreferences.isSpentTimeFromShopifyWebSessionCreated)
    }

    /** Runs the LINE SDK page's hand-over and returns the LINE log-in screen the app started. */
    private fun startLine(activity: TemplateActivity, fragment: ShopifyWebViewFragment): Intent {
        // The state machine is expected to exist once the fragment is open; the event makes the
        // app start the LINE log-in for a result.
        fragment.viewModel.shoppingStateMachine!!.transition(ShoppingStateMachine.Event.OnLineSdkWillBeRun)
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LineAuthenticationActivity::class.java.name, started.intent.component?.className)
        return started.intent
    }

    @Test
    fun lineTokenReachesAuthenticateAndANewSocialAccountFillsItsProfile() {
        val (activity, fragment) = openCart()
        // The shop page's form sent the e-mail through the app's bridge.
        val bridge = shadowOf(fragment.binding.webView).getJavascriptInterface("app")
        bridge.javaClass.getMethod("postMessage", String::class.java)
            .invoke(bridge, """{"messageType":"LOGIN","email":" line@example.com "}""")
        val line = startLine(activity, fragment)
        // This is a successful LINE result carrying the access token line-token-1.
        val success = LineLoginResult(s6.b_2.SUCCESS, LineCredential(LineAccessToken("line-token-1")), null, null)
        // The result travels under the authentication_result extra of a RESULT_OK intent.
        shadowOf(activity).receiveResult(line, Activity.RESULT_OK, Intent().putExtra("authentication_result", success))
        // Waiting for the next activity started for a result also waits for authentication to
        // finish, before isLoggedIn is checked.
        runLooper { shadowOf(activity).peekNextStartedActivityForResult() != null }
        assertTrue(Briralix.authRepository.isLoggedIn())

        // The social account has no gender or birthday yet: the Social Plus form opens for it.
        val form = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(SocialPlusProfileRegisterActivity::class.java.name, form.component?.className)
        val member = runBlocking { Briralix.serviceLocator.userRepository.getUser().getOrThrow().attributes }
        // The form must receive the identifier of the member the repository now returns.
        assertEquals(member.identifier!!, form.getStringExtra("sc.stamp.briralix.template.social_plus_identifier"))
        assertEquals("line@example.com", form.getStringExtra("sc.stamp.briralix.template.social_plus_initial_email"))

        // Back from the form the shopping flow resumes.
        shadowOf(activity).receiveResult(form, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        // Returning from the form emits a redirect back to shopping with no URL.
        assertEquals(ShopifyRedirect(null, WebViewMode.SHOPPING), fragment.viewModel.redirectEvent.value?.peekContent())
    }

    @Test
    fun cancelledLineLogInLeavesThePage() {
        val (activity, fragment) = openCart()
        val line = startLine(activity, fragment)
        // The stand-in's LINE screen ends cancelled; its result goes back to the app.
        val screen = Robolectric.buildActivity(LineAuthenticationActivity::class.java, line).create().get()
        shadowOf(activity).receiveResult(line, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // After the cancel the main web view keeps the cart page and no one is logged in.
        assertEquals(cart, fragment.binding.webView.lastUrl())
        assertFalse(Briralix.authRepository.isLoggedIn())
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            // Reading the property touches the backend server once before any test in the class
            // runs.
            TestBackend.server
        }
    }
}
