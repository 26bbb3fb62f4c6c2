package sc.stamp.briralix.shop

import android.os.Looper
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.home.ShopWebFragment
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sc.stamp.briralix.TestBackend
import sc.stamp.briralix.data.Badge
import sc.stamp.briralix.template.ui.TemplateActivity

/** Home hosts the hidden shop page; the cart count it reports becomes the toolbar's badge. */
@RunWith(RobolectricTestRunner::class)
class CartBadgeTest {
    @Test
    fun homeShowsTheCartCountThatTheShopPageReports() {
        val activity = Robolectric.buildActivity(TemplateActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 15_000
        var shopWeb: ShopWebFragment? = null
        while (shopWeb == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            shopWeb = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
                .flatMap { it.childFragmentManager.fragments }
                .firstNotNullOfOrNull { it.childFragmentManager.findFragmentByTag("shop_web") as? ShopWebFragment }
        }
        val page = shopWeb!!.view as WebView
        assertEquals("https://shop.example.com", shadowOf(page).lastLoadedUrl)

        // The shop page's script posts the cart count through the app's bridge.
        val bridge = shadowOf(page).getJavascriptInterface("app")
        bridge.javaClass.getMethod("postMessage", String::class.java)
            .invoke(bridge, """{"messageType":"CART_BADGE","badgeType":"number","badgeNumber":3}""")
        shadowOf(Looper.getMainLooper()).idle()

        // The toolbar's badge (on the shop's shortcuts) follows the cart that the page reported.
        val badge = activity.viewModel.badge.value!!
        assertEquals(Badge(Badge.BadgeType.NUMBER, 3), badge)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }
}
