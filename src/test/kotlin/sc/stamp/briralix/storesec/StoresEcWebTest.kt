package sc.stamp.briralix.storesec

import androidx.navigation.fragment.NavHostFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import sc.stamp.briralix.tabs.TabStart
import sc.stamp.briralix.tabs.TabStart.Companion.shownHost
import sc.stamp.briralix.tabs.TabStart.Companion.waitFor
import sc.stamp.briralix.template.ui.stores_ec.StoresEcWebViewFragment

/** A WEB tab whose link is on the seed's Stores EC domain opens the Stores EC screen on that page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoresEcWebTest {
    @Test
    fun aStoresEcTabLoadsItsPage() {
        // Logged out: the page loads directly (a member whose shop session has ended goes through a session redirect).
        val activity = tab.start(member = false)
        fun screen() = runCatching { activity.shownHost() }.getOrNull()?.childFragmentManager
            ?.fragments?.filterIsInstance<StoresEcWebViewFragment>()?.firstOrNull()
        waitFor { screen()?.view != null }
        val webView = screen()!!.binding.webView
        assertEquals(PAGE, shadowOf(webView).lastLoadedUrl)
    }

    companion object {
        private const val PAGE = "https://stores.example.com/items"
        private val tab = TabStart("WEB", "ストア")

        @BeforeClass @JvmStatic fun open() = tab.open { seed ->
            seed.getAsJsonArray("appItems")[0].asJsonObject.addProperty("link", PAGE)
        }
        @AfterClass @JvmStatic fun close() = tab.close()
    }
}
