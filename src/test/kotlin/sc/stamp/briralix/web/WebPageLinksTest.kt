/*
 * Each test opens a page of the service's host through openPage. openPage starts the shared tab,
 * navigates the shown host to the page with a WebAction, and waits until the web fragment has its
 * WebView. The tests then act through Robolectric's shadows: one calls a method of the JavaScript
 * interface registered as "app", one hands the WebView client an intent: link, and one has the
 * chrome client report a page title. The companion opens the tab once before the class and closes
 * it after, so all three tests share it.
 */
package sc.stamp.briralix.web

import app.briralix.WebAction
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import sc.stamp.briralix.R
import sc.stamp.briralix.tabs.TabStart
import sc.stamp.briralix.tabs.TabStart.Companion.shownHost
import sc.stamp.briralix.tabs.TabStart.Companion.waitFor
import sc.stamp.briralix.template.ui.TemplateActivity
import sc.stamp.briralix.template.ui.web.BaseWebFragment

/**
 * A page of the service's own host, opened in the app's web screen: its script's
 * app.openPageById opens the component screen, an `intent:` link starts the app it names, and
 * opened without a title the screen takes the page's.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebPageLinksTest {
    @Test
    fun openPageByIdOpensTheComponentScreen() {
        val (activity, page) = openPage()
        val app = shadowOf(page.webView!!).getJavascriptInterface("app")
        // The interface's class is not visible to the test, so openPageById is looked up by name
        // with one String parameter. isAccessible lets it be invoked even if that class is not
        // public.
        app.javaClass.getMethod("openPageById", String::class.java).apply { isAccessible = true }.invoke(app, "top")
        // Navigation can finish after the call returns, so the test waits first; the assert then
        // reports the destination if the wait timed out.
        waitFor { activity.shownHost().navController.currentDestination?.id == R.id.componentScreenFragment }
        assertEquals(R.id.componentScreenFragment, activity.shownHost().navController.currentDestination?.id)
    }

    @Test
    fun anIntentLinkStartsTheAppItNames() {
        val (activity, page) = openPage()
        val web = page.webView!!
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, mainFrameRequest("intent://scan/#Intent;scheme=zxing;package=com.example.reader;end"))
        // nextStartedActivity is null when nothing was started; the ?. below turns that case into
        // a failed assertion rather than a crash.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.example.reader", started?.`package`)
        assertEquals("zxing://scan/", started?.dataString)
    }

    @Test
    fun aPageOpenedWithoutATitleShowsItsOwn() {
        // With a null title the screen has none of its own, so the title the chrome client
        // receives is what the view model should hold.
        val (activity, page) = openPage(title = null)
        val web = page.webView!!
        shadowOf(web).webChromeClient.onReceivedTitle(web, "夏のキャンペーン")
        assertEquals("夏のキャンペーン", activity.viewModel.title.value)
    }

    private fun openPage(title: String? = "キャンペーン"): Pair<TemplateActivity, BaseWebFragment> {
        val activity = tab.start()
        // The page sits on the service's host, which the three tests rely on for the link and
        // script behaviour they check.
        activity.shownHost().navController.navigate(WebAction("https://app.service-host.example/pages/campaign", "WEB", title))
        waitFor { (activity.shownHost().childFragmentManager.primaryNavigationFragment as? BaseWebFragment)?.webView != null }
        return activity to activity.shownHost().childFragmentManager.primaryNavigationFragment as BaseWebFragment
    }

    companion object {
        /**
         * One tab shared by every test of the class; open and close run once around them all.
         */
        private val tab = TabStart("HOME_1", "ホーム")

        @BeforeClass @JvmStatic fun open() = tab.open()
        @AfterClass @JvmStatic fun close() = tab.close()
    }
}
