/*
 * Robolectric tests of TemplateActivity's navigation built from the app items that
 * TestBackend.server serves. start() waits until the bottom menu has items, then tests switch tabs
 * through selectedItemId, whose ids follow the tab order, and read the shown NavHostFragment, the
 * toolbar title or the selected id. The companion brings the backend up before any activity
 * starts.
 */
package sc.stamp.briralix.start

import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.briralix.Briralix
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sc.stamp.briralix.data.parameter.LoginUserParameters
import sc.stamp.briralix.template.R
import sc.stamp.briralix.template.ui.TemplateActivity
import sc.stamp.briralix.TestBackend

/** The start: TemplateActivity builds its bottom tabs from the backend stand-in's app items. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private fun start(): TemplateActivity {
        val activity = Robolectric.buildActivity(TemplateActivity::class.java).setup().get()
        runLooper { activity.binding.bottomNavigation.menu.size() > 0 }
        runLooper(300)
        return activity
    }

    /**
     * Titles in menu order.
     */
    private fun TemplateActivity.tabs() =
        (0 until binding.bottomNavigation.menu.size()).map { binding.bottomNavigation.menu.getItem(it).title.toString() }

    private fun TemplateActivity.shownHost() =
        supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single { !it.isDetached && it.isVisible }

    @Test
    fun launchShowsTheTabsThatTheBackendServes() {
        // The seed's first four items, then the rest gathered under Others.
        assertEquals(listOf("ホーム", "クーポン", "会員証", "店舗", "その他"), start().tabs())
    }

    @Test
    fun loginGatedTabOpensTheAuthGraphWhileLoggedOut() {
        // クーポン needs a login: logged out, its tab holds the auth graph.
        val activity = start()
        // Item id 1 is the second tab, クーポン.
        activity.binding.bottomNavigation.selectedItemId = 1
        runLooper(300)
        // A login-gated tab's host starts its graph at the auth screen instead of its content.
        assertEquals(R.id.authFragment, activity.shownHost().navController.graph.startDestinationId)
    }

    @Test
    fun theToolbarShowsTheTitleOfTheShownDestination() {
        val activity = start()
        activity.binding.bottomNavigation.selectedItemId = 3
        runLooper(300)
        assertEquals("店舗", activity.binding.titleView.text.toString())
    }

    @Test
    fun backReturnsToTheFirstTab() {
        val activity = start()
        activity.binding.bottomNavigation.selectedItemId = 3
        runLooper(300)
        activity.onBackPressedDispatcher.onBackPressed()
        runLooper(300)
        assertEquals(0, activity.binding.bottomNavigation.selectedItemId)
        // Each tab's host is tagged with its navigation item's fragmentTag, so this confirms the
        // first tab's host is shown again.
        assertEquals(activity.navigationItems[0].fragmentTag, activity.shownHost().tag)
    }

    @Test
    fun toolbarShortcutWithAnAppLinkOpensItsTabWhileLoggedIn() {
        // The session must exist before start(), since login-gated links are only followed while
        // logged in.
        runBlocking {
            Briralix.serviceLocator.userRepository
                .loginTemplate(LoginUserParameters.Data.Email("member@example.com", "password123"), null).getOrThrow()
        }
        val activity = start()
        // The seed's first shortcut links to briralix://shop, the 店舗 tab.
        activity.binding.toolbar.menu.performIdentifierAction(0, 0)
        runLooper(300)
        // 3 is the 店舗 tab's id.
        assertEquals(3, activity.binding.bottomNavigation.selectedItemId)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }
}
