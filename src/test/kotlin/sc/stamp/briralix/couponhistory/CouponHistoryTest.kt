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

/** A coupon that the member has used shows in the COUPON_HISTORY tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CouponHistoryTest {
    @Test
    fun aUsedCouponShowsInTheHistory() {
        val activity = tab.start { Briralix.serviceLocator.userCouponRepository.useCoupon("c2", null).getOrThrow() }
        val texts = activity.awaitText("ドリンク1杯無料")
        assertTrue(texts.toString(), texts.contains("ドリンク1杯無料"))
        assertTrue(texts.toString(), "10% OFF" !in texts)
    }

    companion object {
        private val tab = TabStart("COUPON_HISTORY", "クーポン履歴")

        @BeforeClass @JvmStatic fun open() = tab.open()
        @AfterClass @JvmStatic fun close() = tab.close()
    }
}
