package sc.stamp.briralix.account

import android.os.Looper
import app.action.others.ActionOthersToAccount
import app.briralix.Briralix
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import sc.stamp.briralix.data.type.Gender
import sc.stamp.briralix.tabs.TabStart
import sc.stamp.briralix.tabs.TabStart.Companion.awaitText
import sc.stamp.briralix.tabs.TabStart.Companion.clickText
import sc.stamp.briralix.tabs.TabStart.Companion.shownHost
import sc.stamp.briralix.tabs.TabStart.Companion.waitFor
import sc.stamp.briralix.template.ui.TemplateActivity
import sc.stamp.briralix.template.ui.account.ProfileRegisterActivity

/**
 * The account screen, opened from the Others tab as its ACCOUNT row does, shows the member's
 * profile; プロフィール編集 opens the first commit's gender and birthday form, which saves a change.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountTest {
    @Test
    fun accountShowsTheProfileAndEditsIt() {
        val activity = openAccount()
        val texts = activity.awaitText("member@example.com")
        assertTrue(texts.toString(), texts.contains("member@example.com") && texts.any { it.contains("山田") } && texts.contains("Female"))

        activity.clickText("プロフィール編集")
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val editor = Robolectric.buildActivity(ProfileRegisterActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        editor.awaitText("Male")
        editor.clickText("Male")
        waitFor(1000) { false }
        editor.clickText("確認")
        waitFor { editor.isFinishing }
        assertTrue(editor.isFinishing)
        assertEquals(Gender.MALE, runBlocking { Briralix.serviceLocator.userRepository.getUser().getOrThrow().attributes.gender })
    }

    companion object {
        private val tab = TabStart("HOME_1", "ホーム")

        /** Starts logged in and opens the account screen from the Others tab. */
        fun openAccount(): TemplateActivity {
            val activity = tab.start()
            activity.binding.bottomNavigation.selectedItemId = activity.binding.bottomNavigation.menu.size() - 1
            shadowOf(Looper.getMainLooper()).idle()
            activity.shownHost().navController.navigate(ActionOthersToAccount("アカウント"))
            return activity
        }

        @BeforeClass @JvmStatic fun open() = tab.open()
        @AfterClass @JvmStatic fun close() = tab.close()
    }
}
