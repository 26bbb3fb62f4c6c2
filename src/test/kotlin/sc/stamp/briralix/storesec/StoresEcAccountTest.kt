/*
 * Robolectric test of the Stores EC account flow reached from the auth graph of a login-gated tab.
 * It creates an account with a failing and then a valid password, then logs out and logs back in
 * with the same email. Screens are driven through their Compose semantics nodes with editable,
 * setText and click. The log-in screen is driven with pump, because its progress indicator keeps
 * the looper busy.
 */
package sc.stamp.briralix.storesec

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.briralix.Briralix
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sc.stamp.briralix.TestBackend
import sc.stamp.briralix.start.runLooper
import sc.stamp.briralix.template.R
import sc.stamp.briralix.template.ui.TemplateActivity
import sc.stamp.briralix.template.ui.account.CreateAccountScreen
import sc.stamp.briralix.template.ui.account.CreateStoresEcAccountFragment
import sc.stamp.briralix.template.ui.account.LoginStoresEcFragment
import sc.stamp.briralix.template.ui.account.LoginUiState
import sc.stamp.briralix.template.ui.account.uiState

/** A Stores EC shop account is made and logged in to from the auth screen of a login-gated tab. */
@RunWith(RobolectricTestRunner::class)
class StoresEcAccountTest {

    @Test
    fun anAccountIsCreatedAndLoggedIn() {
        val controller = Robolectric.buildActivity(TemplateActivity::class.java).setup()
        val activity = controller.get()
        // The EC actions depend on the app meta, so the wait also covers isStoresEcEnabled.
        runLooper { activity.binding.bottomNavigation.menu.size() > 0 && Briralix.templateAppMetaRepository.isStoresEcEnabled }
        // Tab id 1 requires a login, so its host shows the auth graph.
        activity.binding.bottomNavigation.selectedItemId = 1
        runLooper(500) { false }
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single { !it.isDetached && it.isVisible }

        host.navController.navigate(R.id.action_authentication_to_create_ec_account)
        val create = awaitFragment<CreateStoresEcAccountFragment>(host)
        val fields = editable(create.view)
        // zip pairs values with the fields in screen order and stops at the shorter list; the
        // first field takes "short", which is too short to be accepted.
        listOf("short", "ec@example.com", "山田", "花子", "はな", "0312345678", "1990/04/01").zip(fields).forEach { (t, f) -> setText(f, t) }
        click(create.view) { it == "会員登録" }
        // The error text is read only once the submit has failed.
        runLooper { create.submitViewModel.uiState.value is CreateAccountScreen.UiState.Failed }
        assertTrue(texts(create.view).any { it.startsWith("パスワードは8文字以上") })

        // Field 0 is the password field.
        setText(editable(create.view)[0], "password123")
        click(create.view) { it == "会員登録" }
        assertTrue(runLooper { create.submitViewModel.uiState.value is CreateAccountScreen.UiState.Created })
        click(create.view) { it == "次へ" }
        // 次へ starts a new TemplateActivity; the wait ends once any activity has been started.
        runLooper { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(TemplateActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // Logs out so the log-in below begins without a session.
        Briralix.authRepository.logout()
        host.navController.navigate(R.id.action_auth_to_login2)
        val login = awaitFragment<LoginStoresEcFragment>(host)
        editable(login.view).zip(listOf("ec@example.com", "password123")).forEach { (f, t) -> setText(f, t) }
        click(login.view, settle = false) { it == "ログイン" }
        // The log-in screen redraws on every frame of its progress indicator: run single tasks.
        assertTrue(pump { login.viewModel.value.uiState.value is LoginUiState.Form.Completed })
        // The form's Completed state alone does not prove a session, so the repository is checked
        // too.
        assertTrue(Briralix.authRepository.isLoggedIn)
        // The home has replaced this task, as on a phone: the log-in screen's progress stops, and
        // its last frame runs (a frame left pending keeps Compose from drawing in later tests).
        controller.pause().stop().destroy()
        runLooper(500) { false }
    }

    /**
     * Waits until the host's primary fragment is F and shows editable fields; after a timeout the
     * cast fails the test.
     */
    private inline fun <reified F : Fragment> awaitFragment(host: NavHostFragment): F {
        runLooper { host.childFragmentManager.primaryNavigationFragment is F && editable(host.childFragmentManager.primaryNavigationFragment!!.view).isNotEmpty() }
        return host.childFragmentManager.primaryNavigationFragment as F
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }
}
