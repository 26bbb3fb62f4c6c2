package sc.stamp.briralix.couponhistory

import app.briralix.Briralix
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import sc.stamp.briralix.tabs.TabStart
import sc.stamp.briralix.tabs.TabStart.Companion.awaitText
import sc.stamp.briralix.tabs.TabStart.Companion.clickText
import sc.stamp.briralix.tabs.TabStart.Companion.typeInto
import sc.stamp.briralix.tabs.TabStart.Companion.waitFor

/**
 * A coupon that the member has used shows in the COUPON_HISTORY tab, also one used in the クーポン
 * tab while the app runs, once the history tab is shown again.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CouponHistoryTest {
    @Test
    fun aUsedCouponShowsInTheHistory() {
        val activity = tab.start { Briralix.serviceLocator.userCouponRepository.useCoupon("c2", null).getOrThrow() }
        val texts = activity.awaitText("ドリンク1杯無料")
        assertTrue(texts.toString(), texts.contains("ドリンク1杯無料"))
        assertTrue(texts.toString(), "10% OFF" !in texts)

        // The history tab comes first; 10% OFF is used with the staff form in the クーポン tab.
        val tabs = activity.binding.bottomNavigation
        tabs.selectedItemId = tabs.menu.getItem(2).itemId
        activity.awaitText("10% OFF")
        activity.clickText("10% OFF")
        activity.awaitText("クーポンを使う")
        activity.clickText("クーポンを使う")
        activity.awaitText("「10% OFF」を使用します")
        activity.typeInto("「10% OFF」を使用します", "1234")
        waitFor(500) { false }
        activity.clickText("クーポンを使う")
        activity.awaitText("このクーポンは使用済みです")

        tabs.selectedItemId = tabs.menu.getItem(0).itemId
        val shown = activity.awaitText("10% OFF")
        assertTrue(shown.toString(), shown.containsAll(listOf("ドリンク1杯無料", "10% OFF")))
    }

    companion object {
        private val tab = TabStart("COUPON_HISTORY", "クーポン履歴")

        @BeforeClass @JvmStatic fun open() = tab.open()
        @AfterClass @JvmStatic fun close() = tab.close()
    }
}
