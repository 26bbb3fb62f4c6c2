package sc.stamp.briralix.update

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import data.AppPreferences
import dialogs.ForceUpdateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sc.stamp.briralix.TestBackend
import sc.stamp.briralix.template.ui.TemplateActivity

/**
 * The version check at start against the backend stand-in (latest 1.0.0, lowest usable 0.9.0):
 * an installed version below the usable one must update, one between may put the update off.
 */
@RunWith(RobolectricTestRunner::class)
class ForceUpdateTest {
    @Test
    fun aRequiredUpdateShowsTheNoticeWithoutLater() {
        val dialog = startWithVersion("0.8.0")!!.dialog as AlertDialog
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.startsWith("新しいバージョン"))
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
    }

    @Test
    fun laterStoresItsTimeAndKeepsAnOptionalUpdateOff() {
        val notice = startWithVersion("0.9.5")!!
        (notice.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        assertNotEquals(0L, AppPreferences.getInstance().forceUpdateMessageCancelledAt)
        assertTrue(notice.dialog == null || !notice.dialog!!.isShowing)
        // The next start within the day asks nothing.
        assertNull(startWithVersion("0.9.5"))
    }

    /** Starts the app as version [versionName]; the update notice once the check answered, or null. */
    private fun startWithVersion(versionName: String): ForceUpdateDialog? {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = versionName
        val activity = Robolectric.buildActivity(TemplateActivity::class.java).setup().get()
        // The check and the tabs are asked for at the start; both answered, a notice shows now.
        val deadline = System.currentTimeMillis() + 15_000
        var settled = 0L
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
            (activity.supportFragmentManager.findFragmentByTag(ForceUpdateDialog.TAG) as? ForceUpdateDialog)?.let { return it }
            if (activity.binding.bottomNavigation.menu.size() > 0 && settled == 0L) settled = System.currentTimeMillis()
            if (settled != 0L && System.currentTimeMillis() - settled > 3_000) break
        }
        return null
    }

    companion object {
        /** The app reads the server setting as it starts, before the test runs. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }
}
