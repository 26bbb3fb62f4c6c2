/*
 * Starts WebActivity with a title and checks that its toolbar shows exactly that text. Reading
 * TestBackend.server before the class runs whatever that property sets up before the activity
 * starts.
 */
package sc.stamp.briralix.web

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sc.stamp.briralix.TestBackend
import sc.stamp.briralix.tabs.TabStart.Companion.waitFor
import sc.stamp.briralix.template.ui.web.WebActivity

/** WebActivity started with a title shows it in its toolbar. */
@RunWith(RobolectricTestRunner::class)
class WebTitleTest {
    @Test
    fun theStartTitleShows() {
        val intent = WebActivity.createIntent(ApplicationProvider.getApplicationContext(), "よくある質問", "https://www.example.com/faq", null)
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        // The title may be set after setup returns, so the test polls. The wait's result is not
        // asserted, so a title that never appears fails at the assertEquals below.
        waitFor(2000) { activity.binding.titleView.text.isNotEmpty() }
        assertEquals("よくある質問", activity.binding.titleView.text.toString())
    }

    companion object {
        @BeforeClass @JvmStatic fun startBackend() { TestBackend.server }
    }
}
