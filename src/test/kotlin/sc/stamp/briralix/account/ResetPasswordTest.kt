package sc.stamp.briralix.account

import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import sc.stamp.briralix.R
import sc.stamp.briralix.tabs.TabStart
import sc.stamp.briralix.tabs.TabStart.Companion.awaitText
import sc.stamp.briralix.tabs.TabStart.Companion.clickText
import sc.stamp.briralix.tabs.TabStart.Companion.shownHost
import sc.stamp.briralix.tabs.TabStart.Companion.typeInto
import sc.stamp.briralix.tabs.TabStart.Companion.waitFor

/**
 * A guest's パスワードをお忘れの方 on the log-in screen opens the first commit's reset-password form,
 * which sends the address to the backend stand-in and shows its answer.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResetPasswordTest {
    @Test
    fun theResetMailIsSentAndItsAnswerShown() {
        val activity = tab.start(member = false)
        activity.binding.bottomNavigation.selectedItemId = 1
        waitFor(500) { false }
        activity.shownHost().navController.navigate(R.id.action_authentication_to_login)
        activity.awaitText("パスワードをお忘れの方")
        activity.clickText("パスワードをお忘れの方")
        waitFor { activity.shownHost().navController.currentDestination?.id == R.id.resetPasswordFragment }
        activity.awaitText("送信する")
        activity.typeInto("メールアドレス", "member@example.com")
        waitFor(500) { false }
        activity.clickText("送信する")
        val texts = activity.awaitText("メールを送信しました")
        assertTrue(texts.toString(), texts.any { it.contains("member@example.com にパスワード再設定のご案内を送りました") })
    }

    companion object {
        private val tab = TabStart("HOME_1", "ホーム")

        @BeforeClass @JvmStatic fun open() = tab.open()
        @AfterClass @JvmStatic fun close() = tab.close()
    }
}
