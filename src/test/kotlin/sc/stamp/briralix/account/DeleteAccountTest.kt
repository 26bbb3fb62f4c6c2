/*
 * Walks a member through the account screen's delete flow with a wrong password. The account
 * screen comes from AccountTest.openAccount, and the class's set-up and teardown are handed to
 * AccountTest.open and close, which bracket it. The test clicks the delete entry, waits for the
 * delete destination, types the password and presses the delete button. It then reads the texts of
 * the latest dialog and checks that the login and the current screen are unchanged.
 */
package sc.stamp.briralix.account

import app.briralix.Briralix
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import sc.stamp.briralix.tabs.TabStart
import sc.stamp.briralix.tabs.TabStart.Companion.awaitText
import sc.stamp.briralix.tabs.TabStart.Companion.clickText
import sc.stamp.briralix.tabs.TabStart.Companion.typeInto
import sc.stamp.briralix.tabs.TabStart.Companion.shownHost
import sc.stamp.briralix.tabs.TabStart.Companion.waitFor
import sc.stamp.briralix.template.R

/** A delete refused by the server (wrong password) shows the server's error, and the member stays. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeleteAccountTest {
    @Test
    fun aRefusedDeleteShowsItsError() {
        val activity = AccountTest.openAccount()
        activity.awaitText("アカウント停止")
        activity.clickText("アカウント停止")
        // The click only starts navigation, so the test waits until the nav controller reports the
        // delete fragment before it looks for the password field there.
        waitFor { activity.shownHost().navController.currentDestination?.id == R.id.deleteAccountFragment }
        activity.awaitText("パスワード")
        activity.typeInto("パスワード", "wrong")
        // The predicate is never true, so this call waits out its whole bound between typing and
        // pressing the button.
        waitFor(1000) { false }
        activity.clickText("アカウントを停止する")
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val shown = TabStart.dialogTexts()
        // Either message passes, so the check holds in whichever language the error comes back.
        assertTrue(shown.toString(), shown.any { it.contains("パスワードが違います") || it.contains("The password is wrong.") })
        // A refused delete must keep the session and leave the screen on the delete fragment.
        assertTrue(Briralix.instance.isLoggedIn)
        assertEquals(R.id.deleteAccountFragment, activity.shownHost().navController.currentDestination?.id)
    }

    companion object {
        @BeforeClass @JvmStatic fun open() = AccountTest.open()
        @AfterClass @JvmStatic fun close() = AccountTest.close()
    }
}
