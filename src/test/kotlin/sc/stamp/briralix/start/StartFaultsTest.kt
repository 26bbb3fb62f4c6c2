/*
 * Robolectric tests that start TemplateActivity against the backend that TestBackend.server brings
 * up, and check failure paths (a stopped backend, a refused session, back on the first tab) and
 * screens shared by many tabs. start() builds the activity and drives the main looper through
 * runLooper until the bottom tabs have arrived, so every test begins on a populated tab bar.
 * login() must run before start(), because the activity only sees a session that already exists
 * when it is built; openFromOthers chains login, start, the その他 tab and one navigation. The
 * companion touches TestBackend.server before any test, so the backend is up when the first
 * activity asks for its items.
 */
package sc.stamp.briralix.start

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import app.action.others.ActionOthersToMessages
import app.action.others.ActionOthersToPromoteCodeInput
import auth.AuthErrorDialogFragment
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import stubs.backend.BackendServer
import sc.stamp.briralix.R
import sc.stamp.briralix.data.parameter.LoginUserParameters
import sc.stamp.briralix.data.source.local.AuthLocalDataSource
import sc.stamp.briralix.data.source.local.AuthPrefsFacade
import sc.stamp.briralix.launch.ComposeTexts
import sc.stamp.briralix.template.ui.others.PromoCodeInputFragment
import sc.stamp.briralix.template.ui.others.dispatchApplyPromotionCodeRequest
import androidx.test.core.app.ApplicationProvider
import app.briralix.Briralix
import app.util.isShopifyUrl
import app.util.isStoresEcHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sc.stamp.briralix.TestBackend
import sc.stamp.briralix.data.TemplateAppMeta
import sc.stamp.briralix.template.ui.TemplateActivity
import java.time.Duration

/** Faults of the start and of parts that many screens share, each through TemplateActivity's start. */
@RunWith(RobolectricTestRunner::class)
class StartFaultsTest {
    /**
     * setup() creates, starts and resumes the activity; the first wait ends once the tabs from the
     * backend are in the menu, and the next 300 ms let the first tab's screen settle. A timed-out
     * wait is ignored here, so a later assertion fails instead.
     */
    private fun start(): TemplateActivity {
        val activity = Robolectric.buildActivity(TemplateActivity::class.java).setup().get()
        runLooper { activity.binding.bottomNavigation.menu.size() > 0 }
        runLooper(300)
        return activity
    }

    /**
     * single() throws unless exactly one attached, visible NavHostFragment exists, which is the
     * host of the selected tab.
     */
    private fun TemplateActivity.shownHost() =
        supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single { !it.isDetached && it.isVisible }

    /**
     * getOrThrow makes the test fail right here if the backend refuses the log-in.
     */
    private fun login() = runBlocking {
        Briralix.serviceLocator.userRepository
            .loginTemplate(LoginUserParameters.Data.Email("member@example.com", "password123"), null).getOrThrow()
    }

    /** Logged in, the その他 tab opens [action]'s screen; returns the activity once it shows. */
    private fun openFromOthers(action: NavDirections): TemplateActivity {
        login()
        val activity = start()
        // Item ids follow the tab order, so 4 is the fifth tab, その他.
        activity.binding.bottomNavigation.selectedItemId = 4
        runLooper(1_000)
        // The navigation waits until the tab's host has had a second to set up its graph.
        activity.shownHost().navController.navigate(action)
        runLooper(1_000)
        return activity
    }

    /**
     * A null view gives an empty list rather than failing.
     */
    private fun texts(view: View?) = view?.let { ComposeTexts.collect(it) }.orEmpty()

    @Test
    fun thePromoCodeDialogShowsItsResult() {
        val activity = openFromOthers(ActionOthersToPromoteCodeInput("プロモーションコード"))
        // The cast fails the test if the shown destination is not the promo code screen.
        val fragment = activity.shownHost().childFragmentManager.primaryNavigationFragment as PromoCodeInputFragment
        fragment.viewModel.dispatchApplyPromotionCodeRequest("SPRING50")
        val success = activity.getString(R.string.promo_code_success)
        // The result shows in a dialog, so the texts come from the latest dialog's window, not the
        // activity's.
        assertTrue(runLooper { success in texts(ShadowDialog.getLatestDialog()?.window?.decorView) })
    }

    @Test
    fun theMessageListShowsTheMessages() {
        val activity = openFromOthers(ActionOthersToMessages("お知らせ", "お知らせ"))
        assertTrue(runLooper { texts(activity.window.decorView).containsAll(listOf("ようこそ", "セールのお知らせ")) })
    }

    @Test
    fun aMailtoShortcutFiresItsIntent() {
        val activity = start()
        // The title check below confirms that index 2 is the contact shortcut before it is
        // triggered.
        val shortcut = activity.binding.toolbar.menu.getItem(2)
        assertEquals("お問い合わせ", shortcut.title)
        activity.binding.toolbar.menu.performIdentifierAction(shortcut.itemId, 0)
        // Drains every started intent until none is left, since others may have started before the
        // shortcut.
        val started = generateSequence { shadowOf(activity.application).nextStartedActivity }.toList()
        assertTrue(started.any { it.action == Intent.ACTION_VIEW && it.dataString == "mailto:support@example.com" })
    }

    @Test
    fun backOnTheFirstTabLeavesTheApp() {
        val activity = start()
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFailedStartShowsTheMappedErrorTextAndLoadsAgain() {
        // The stand-in is down for this start; it comes back on the same address for later tests.
        val address = TestBackend.server.baseUrl()
        // The address is kept first so that the backend can be brought back on the same port.
        TestBackend.server.stop()
        try {
            val activity = Robolectric.buildActivity(TemplateActivity::class.java).setup().get()
            val text = activity.getString(R.string.error_network)
            // Passes only once the shown dialog's message is the mapped network error text.
            assertTrue(runLooper { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message } == text })
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // With the backend still stopped, the retry fails again; only a newly shown dialog
            // passes this identity check, which shows a second load ran.
            assertTrue(runLooper { ShadowAlertDialog.getLatestAlertDialog() !== dialog })
        } finally {
            // The port is the text after the last colon of the base URL; for example, ":8080"
            // gives 8080.
            BackendServer.start(address.substringAfterLast(':').toInt())
        }
    }

    @Test
    fun theAuthDialogsOkEndsARefusedSession() {
        login()
        // The stand-in no longer knows the session that the app keeps.
        AuthLocalDataSource(AuthPrefsFacade(ApplicationProvider.getApplicationContext())).token = "ended"
        val activity = start()
        fun authDialog(fm: FragmentManager): AuthErrorDialogFragment? = fm.fragments
            .firstNotNullOfOrNull { it as? AuthErrorDialogFragment ?: authDialog(it.childFragmentManager) }
        // Searches child fragment managers recursively, because the auth dialog may be owned by a
        // nested fragment rather than the activity.
        assertTrue(runLooper { authDialog(activity.supportFragmentManager)?.dialog?.isShowing == true })
        (authDialog(activity.supportFragmentManager)!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The log-out after OK gets up to 3 seconds of looper steps.
        assertTrue(runLooper(3_000) { !Briralix.authRepository.isLoggedIn() })
    }

    @Test
    fun theShopSettingsAreLoadedAtStart() {
        // A default meta replaces the stored one, so the host checks below rely on what start()
        // loads.
        Briralix.templateAppMetaRepository.update(TemplateAppMeta())
        start()
        assertTrue(Uri.parse("https://shop.example.com/products/1").isShopifyUrl)
        assertTrue(Uri.parse("https://stores.example.com/items/1").isStoresEcHost)
        assertFalse(Uri.parse("https://www.example.com/faq").isShopifyUrl)
    }

    companion object {
        /**
         * Only touching the server matters; the app reads its server as it starts.
         */
        @BeforeClass @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }
}

/**
 * Runs the main looper in bounded steps until [done] holds or [maxMs] pass (all of them without
 * [done]): each step runs the tasks of the next 50 ms of its clock, at most 500 of them, then
 * waits a little for the backend's answers. An endless progress indicator posts a frame after
 * every frame, so the looper is never run until idle.
 */
internal fun runLooper(maxMs: Long = 15_000, done: () -> Boolean = { false }): Boolean {
    val looper = shadowOf(Looper.getMainLooper())
    // The deadline is wall-clock time, while each step moves the looper's own clock.
    val deadline = System.currentTimeMillis() + maxMs
    while (true) {
        val end = SystemClock.uptimeMillis() + 50
        var tasks = 0
        // The 500-task cap stops a frame that keeps posting frames from holding one step forever.
        while (tasks++ < 500) {
            // Runs a task that is already due; if none is due, runToNextTask moves the clock to a
            // task within this 50 ms window. A time of 0 falls outside the range.
            if (!looper.isIdle) looper.runOneTask()
            else if (looper.nextScheduledTaskTime.toMillis() in 1..end) looper.runToNextTask()
            else break
        }
        // Moves the clock to the window's end, so each pass advances exactly 50 ms even when no
        // task was scheduled.
        if (SystemClock.uptimeMillis() < end) ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()))
        if (done()) return true
        // The deadline is checked only after done(), so a condition met on the last pass still
        // returns true.
        if (System.currentTimeMillis() > deadline) return false
        // The real sleep gives backend responses on other threads time to arrive. With maxMs 300,
        // that caps a call at about 15 passes.
        Thread.sleep(20)
    }
}
