package sc.stamp.briralix.shop

import android.os.Looper
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.home.ShopWebFragment
import app.briralix.Briralix
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sc.stamp.briralix.TestBackend
import sc.stamp.briralix.data.Badge
import sc.stamp.briralix.data.parameter.LoginUserParameters
import sc.stamp.briralix.template.ui.TemplateActivity

/** Home hosts the hidden shop page; the cart count it reports becomes the toolbar's badge, and stays it across a resume. */
@RunWith(RobolectricTestRunner::class)
class CartBadgeTest {
    @Test
    fun homeShowsTheCartCountThatTheShopPageReports() {
        // Logged in, each resume refreshes the unread message count as well.
        runBlocking {
            Briralix.serviceLocator.userRepository
                .loginTemplate(LoginUserParameters.Data.Email("member@example.com", "password123"), null).getOrThrow()
        }
        val controller = Robolectric.buildActivity(TemplateActivity::class.java).setup()
        val activity = controller.get()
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
        // A resume leaves it the cart's.
        controller.pause().resume()
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(Badge(Badge.BadgeType.NUMBER, 3), activity.viewModel.badge.value)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }
}
