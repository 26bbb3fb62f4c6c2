/*
 * Runs the app under Robolectric, sharing one TabStart set-up for the whole class. openAccount
 * starts the activity, switches to the last bottom tab and navigates to the account screen. The
 * first test reads the profile fields, copies the member number, saves a new first name and checks
 * it in the view model, on screen and in the repository. It then opens the profile editor and
 * saves a gender change. The second test replaces the stored token before confirming, then checks
 * the error dialog's texts.
 */
package sc.stamp.briralix.account

import android.app.Activity
import android.content.ClipboardManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import sc.stamp.briralix.data.source.local.AuthLocalDataSource
import sc.stamp.briralix.data.source.local.AuthPrefsFacade
import sc.stamp.briralix.data.type.Gender
import sc.stamp.briralix.storesec.editable
import sc.stamp.briralix.storesec.nodes
import sc.stamp.briralix.storesec.setText
import sc.stamp.briralix.tabs.TabStart
import sc.stamp.briralix.tabs.TabStart.Companion.awaitText
import sc.stamp.briralix.tabs.TabStart.Companion.clickText
import sc.stamp.briralix.tabs.TabStart.Companion.dialogTexts
import sc.stamp.briralix.tabs.TabStart.Companion.shownHost
import sc.stamp.briralix.tabs.TabStart.Companion.texts
import sc.stamp.briralix.tabs.TabStart.Companion.waitFor
import sc.stamp.briralix.template.ui.TemplateActivity
import sc.stamp.briralix.template.ui.account.AccountFragment
import sc.stamp.briralix.template.ui.account.AccountUiState
import sc.stamp.briralix.template.ui.account.ProfileRegisterActivity

/**
 * The account screen, opened from the Others tab as its ACCOUNT row does, shows the member's
 * profile in the first commit's profile form (its member number's コピー copies it), which saves an edited name and shows it as the
 * backend stand-in returns it; プロフィール編集 opens the first commit's gender and birthday form,
 * which saves a change, and shows the server's refusal in its error dialog.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountTest {
    @Test
    fun accountShowsTheProfileAndSavesAnEdit() {
        val activity = openAccount()
        // The profile loads asynchronously, so the test polls until the email appears in a field.
        waitFor { "member@example.com" in activity.fieldValues() }
        assertTrue(activity.fieldValues().toString(), activity.fieldValues().containsAll(listOf("member@example.com", "山田", "花子")))
        // Gender and member number are shown as plain text rather than field values, so they are
        // read through texts().
        assertTrue(activity.texts().toString(), activity.texts().containsAll(listOf("Female", "1000000000001")))
        activity.clickText("コピー")
        assertEquals("1000000000001", activity.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text)

        // The first-name field is found by its current value 花子, which separates it from the
        // surname field holding 山田.
        setText(editable(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "花子" }, "桜")
        activity.clickText("保存する")
        val account = activity.shownHost().childFragmentManager.primaryNavigationFragment as AccountFragment
        // Waits for the view model to reach Loaded with the new name, since a Loaded state from
        // before the save can still hold 花子.
        waitFor { (account.accountViewModel.state.value as? AccountUiState.Loaded)?.user?.firstName == "桜" }
        waitFor(1000) { false }
        assertTrue(activity.fieldValues().toString(), activity.fieldValues().containsAll(listOf("桜", "山田")))
        // Reading through the repository shows the save reached the backend, not just the screen.
        assertEquals("桜", runBlocking { Briralix.serviceLocator.userRepository.getUser().getOrThrow().attributes.firstName })

        activity.clickText("プロフィール編集")
        // Robolectric only records a started activity, so the editor is built from that recorded
        // intent and setup() runs its lifecycle.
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

    @Test
    fun aRefusedProfileSaveShowsItsError() {
        val activity = openAccount()
        activity.awaitText("プロフィール編集")
        activity.clickText("プロフィール編集")
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val editor = Robolectric.buildActivity(ProfileRegisterActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        editor.awaitText("確認")
        // Writes the token into the stored auth preferences after the editor is up, so the confirm
        // request carries the value "ended".
        AuthLocalDataSource(AuthPrefsFacade(editor)).token = "ended"
        editor.clickText("確認")
        // The dialog is expected to show a title, a message and an OK button, all checked below.
        waitFor { "ログインが必要です" in dialogTexts() }
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("ログインが必要です", "Log in again.", "OK")))
    }

    /** The values of the screen's text fields. */
    private fun Activity.fieldValues(): List<String> =
        nodes(window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    companion object {
        /**
         * One TabStart serves both tests; open and close bracket it once per class.
         */
        private val tab = TabStart("HOME_1", "ホーム")

        /** Starts logged in and opens the account screen from the Others tab. */
        fun openAccount(): TemplateActivity {
            val activity = tab.start()
            // Selects menu.size() - 1, e.g. 4 when the menu has five items; idling the main looper
            // then lets the tab switch settle before navigating.
            activity.binding.bottomNavigation.selectedItemId = activity.binding.bottomNavigation.menu.size() - 1
            shadowOf(Looper.getMainLooper()).idle()
            // Navigates on the shown host's controller with the same action the Others list's
            // ACCOUNT row uses.
            activity.shownHost().navController.navigate(ActionOthersToAccount("アカウント"))
            return activity
        }

        @BeforeClass @JvmStatic fun open() = tab.open()
        @AfterClass @JvmStatic fun close() = tab.close()
    }
}
