/*
 * Starts the HOME_1 tab set, switches the bottom navigation to the item titled 会員証, and then runs
 * the main looper twice through runLooper. The first run lasts until the card number is among the
 * visible texts. The second lasts until the looper has nothing scheduled. The class-level open and
 * close bracket the test.
 */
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
import sc.stamp.briralix.start.runLooper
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
        val bottom = activity.binding.bottomNavigation
        // The item is picked by title rather than position; first throws if no item has that
        // title.
        bottom.selectedItemId = bottom.menu.children.first { it.title == "会員証" }.itemId
        assertTrue(runLooper(10_000) { activity.texts().contains("1000 0000 0000 1") })
        // A repeating task such as a spinning refresh indicator keeps rescheduling, so this wait
        // would run out and the assertion fail.
        assertTrue(runLooper(10_000) { looper.nextScheduledTaskTime == Duration.ZERO })
    }

    companion object {
        private val tab = TabStart("HOME_1", "ホーム")

        @BeforeClass @JvmStatic fun open() = tab.open()
        @AfterClass @JvmStatic fun close() = tab.close()
    }
}
