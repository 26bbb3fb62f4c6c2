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
import sc.stamp.briralix.template.ui.account.ResetLoginUiState
import sc.stamp.briralix.template.ui.account.ResetPasswordFragment
import sc.stamp.briralix.template.ui.account.ResetPasswordUi

/**
 * A guest's パスワードをお忘れの方 on the log-in screen opens the first commit's reset-password form,
 * which sends the address to the backend stand-in and shows its answer; its resend is sent as well.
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

        // The resend reaches the server too: a new answer replaces the first (the request outlives the Loading state it sets).
        val reset = activity.shownHost().childFragmentManager.primaryNavigationFragment as ResetPasswordFragment
        val first = reset.viewModel.uiState.value
        activity.clickText("メールを再送信する")
        waitFor { reset.viewModel.uiState.value.let { it !== first && it !is ResetLoginUiState.Loading && it !is ResetPasswordUi.UiState.ResendEvent } }
        assertTrue(reset.viewModel.uiState.value.toString(), reset.viewModel.uiState.value is ResetLoginUiState.Success)
    }

    companion object {
        private val tab = TabStart("HOME_1", "ホーム")

        @BeforeClass @JvmStatic fun open() = tab.open()
        @AfterClass @JvmStatic fun close() = tab.close()
    }
}
