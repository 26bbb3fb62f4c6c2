/*
 * Drives the ORDER_HISTORY tab through the shared TabStart helper: the companion opens it once
 * before the class and closes it after, and the test starts the activity, waits for the order row,
 * taps it and checks that navigation reaches the order detail destination, which must show that
 * order's line.
 */
package sc.stamp.briralix.order

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import sc.stamp.briralix.tabs.TabStart
import sc.stamp.briralix.tabs.TabStart.Companion.awaitText
import sc.stamp.briralix.tabs.TabStart.Companion.clickText
import sc.stamp.briralix.tabs.TabStart.Companion.shownHost
import sc.stamp.briralix.tabs.TabStart.Companion.waitFor
import sc.stamp.briralix.template.R

/** The ORDER_HISTORY tab lists the member's orders; tapping one opens its detail with its lines. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderDetailTest {
    @Test
    fun anOrderOpensItsDetail() {
        val activity = tab.start()
        val texts = activity.awaitText("コーヒー豆")
        assertTrue(texts.toString(), texts.contains("駅前店"))

        val host = activity.shownHost()
        activity.clickText("コーヒー豆")
        // waitFor's result is ignored here, so the assertEquals that follows is what reports a
        // timeout, with the destination that was actually current.
        waitFor { host.navController.currentDestination?.id == R.id.orderDetailFragment }
        assertEquals(R.id.orderDetailFragment, host.navController.currentDestination?.id)
        val detail = activity.awaitText("マグカップ")
        // All three strings must appear together on the detail screen; the joined texts become the
        // failure message.
        assertTrue(detail.toString(), detail.contains("R-0001-1") && detail.contains("¥1,980") && detail.contains("マグカップ"))
    }

    companion object {
        /**
         * The same instance serves both class hooks, so the close acts on what the open set up.
         */
        private val tab = TabStart("ORDER_HISTORY", "注文履歴")

        @BeforeClass @JvmStatic fun open() = tab.open()
        @AfterClass @JvmStatic fun close() = tab.close()
    }
}
