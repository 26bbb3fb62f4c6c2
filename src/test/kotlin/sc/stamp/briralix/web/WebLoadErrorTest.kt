/*
 * Drives a WebActivity's page through Robolectric's WebView shadow rather than a real load. The
 * test first waits until the navigation host's primary fragment has a WebView. It then feeds that
 * WebView's client the callbacks of a page whose host lookup fails, and checks that the error row
 * shows the failure's description while the WebView is gone. Next it lets the shadow report a
 * successful load, asks the fragment to refresh, and waits for the row to go and the WebView to
 * show again. mainFrameRequest builds the request these callbacks take, and WebPageLinksTest uses
 * it too.
 */
package sc.stamp.briralix.web

import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sc.stamp.briralix.TestBackend
import sc.stamp.briralix.tabs.TabStart.Companion.waitFor
import sc.stamp.briralix.template.ui.web.BaseWebFragment
import sc.stamp.briralix.template.ui.web.WebActivity

/**
 * A service page that fails to load is hidden behind the error row with the error's message; the
 * next page that loads hides the row and shows the page again.
 */
@RunWith(RobolectricTestRunner::class)
class WebLoadErrorTest {
    /**
     * The same string opens the screen and is passed to every callback, so the callbacks name the
     * page the screen was opened with.
     */
    private val url = "https://app.service-host.example/public_documents/faq"

    @Test
    fun aFailedPageShowsTheErrorUntilAPageLoads() {
        val intent = WebActivity.createIntent(ApplicationProvider.getApplicationContext(), "FAQ", url, null)
        // setup() runs the activity through create, start and resume, so the fragments exist when
        // it returns.
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        // single() fails the test if the activity holds no NavHostFragment or more than one.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // The web fragment may appear after setup returns, so the test polls; as? turns any other
        // primary fragment into null instead of throwing.
        waitFor(5000) { (host.childFragmentManager.primaryNavigationFragment as? BaseWebFragment)?.webView != null }
        val page = host.childFragmentManager.primaryNavigationFragment as BaseWebFragment
        val web = page.webView!!
        // This is the client the fragment installed on its WebView. The test calls it by hand
        // because Robolectric's WebView loads nothing on its own.
        val client = shadowOf(web).webViewClient
        // As the platform reports a page it can't reach: started, failed, finished.
        client.onPageStarted(web, url, null)
        // The request is marked as the main frame, so the failure counts as the page's own rather
        // than a sub-resource's.
        client.onReceivedError(web, mainFrameRequest(url), object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })
        client.onPageFinished(web, url)
        val row = page.errorView()!!
        assertEquals(View.VISIBLE, row.visibility)
        // The row shows the error's description text, not its numeric code.
        assertEquals("net::ERR_NAME_NOT_RESOLVED", page.errorMessageView()!!.text.toString())
        assertEquals(View.GONE, web.visibility)

        // The shadow calls the installed clients as for a page that loaded without error, which
        // the refresh below is checked against.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks()
        page.refresh()
        // assertTrue fails the test if the wait ends with the row still shown.
        assertTrue(waitFor(5000) { row.visibility == View.GONE })
        assertEquals(View.VISIBLE, web.visibility)
    }

    companion object {
        @BeforeClass @JvmStatic fun startBackend() { TestBackend.server }
    }
}

/** A main-frame page request for [url], as the platform hands it to a WebViewClient. */
internal fun mainFrameRequest(url: String): WebResourceRequest = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    // True marks the request as the page itself, since WebViewClient callbacks are also made for
    // sub-resources with this false.
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}
