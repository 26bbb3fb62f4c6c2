package sc.stamp.briralix.barcode

import android.os.Looper
import androidx.core.view.children
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import sc.stamp.briralix.tabs.TabStart
import sc.stamp.briralix.tabs.TabStart.Companion.texts
import java.time.Duration

/** The 会員証 tab shows the member's card and, once it rests, runs nothing more (no refresh spinner turns). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MemberCardTest {
    @Test
    fun theCardRestsOnceLoaded() {
        val activity = tab.start()
        val looper = shadowOf(Looper.getMainLooper())
        // Runs the queued tasks one by one, for 10 s at most: a spinner queues its next frame forever.
        fun run(done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + 10_000
            while (!done() && System.currentTimeMillis() < end) {
                if (looper.nextScheduledTaskTime == Duration.ZERO) Thread.sleep(10) else repeat(20) { looper.runOneTask() }
            }
            return done()
        }
        val bottom = activity.binding.bottomNavigation
        bottom.selectedItemId = bottom.menu.children.first { it.title == "会員証" }.itemId
        assertTrue(run { activity.texts().contains("1000 0000 0000 1") })
        assertTrue(run { looper.nextScheduledTaskTime == Duration.ZERO })
    }

    companion object {
        private val tab = TabStart("HOME_1", "ホーム")

        @BeforeClass @JvmStatic fun open() = tab.open()
        @AfterClass @JvmStatic fun close() = tab.close()
    }
}
