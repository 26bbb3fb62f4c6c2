package sc.stamp.briralix.storesec

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
import sc.stamp.briralix.launch.MissingScreens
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
        MissingScreens.install(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(TemplateActivity::class.java).setup().get()
        runLooper { activity.binding.bottomNavigation.menu.size() > 0 && Briralix.templateAppMetaRepository.isStoresEcEnabled }
        activity.binding.bottomNavigation.selectedItemId = 1
        runLooper(500) { false }
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single { !it.isDetached && it.isVisible }

        host.navController.navigate(R.id.action_authentication_to_create_ec_account)
        val create = awaitFragment<CreateStoresEcAccountFragment>(host)
        val fields = editable(create)
        listOf("ec@example.com", "short", "山田", "花子", "はな", "0312345678", "1990/04/01").zip(fields).forEach { (t, f) -> setText(f, t) }
        click(create, "会員登録")
        runLooper { create.submitViewModel.uiState.value is CreateAccountScreen.UiState.Failed }
        assertTrue(texts(create).any { it.startsWith("パスワードは8文字以上") })

        setText(editable(create)[1], "password123")
        click(create, "会員登録")
        assertTrue(runLooper { create.submitViewModel.uiState.value is CreateAccountScreen.UiState.Created })
        click(create, "次へ")
        runLooper { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(TemplateActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        Briralix.authRepository.logout()
        host.navController.navigate(R.id.action_auth_to_login2)
        val login = awaitFragment<LoginStoresEcFragment>(host)
        editable(login).zip(listOf("ec@example.com", "password123")).forEach { (f, t) -> setText(f, t) }
        click(login, "ログイン", settle = false)
        // The log-in screen redraws on every frame of its progress indicator: run single tasks.
        assertTrue(pump { login.viewModel.value.uiState.value is LoginUiState.Form.Completed })
        assertTrue(Briralix.authRepository.isLoggedIn)
    }

    private inline fun <reified F : Fragment> awaitFragment(host: NavHostFragment): F {
        runLooper { host.childFragmentManager.primaryNavigationFragment is F && editable(host.childFragmentManager.primaryNavigationFragment!!).isNotEmpty() }
        return host.childFragmentManager.primaryNavigationFragment as F
    }

    private fun roots(view: View?): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(fragment: Fragment): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return roots(fragment.view).flatMap(::all)
    }

    private fun editable(fragment: Fragment) = nodes(fragment).filter { SemanticsActions.SetText in it.config }

    private fun texts(fragment: Fragment) = nodes(fragment).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun setText(node: SemanticsNode, text: String) {
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        runLooper(200) { false }
    }

    private fun pump(maxMs: Long = 15_000, done: () -> Boolean): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + maxMs
        while (!done()) {
            if (System.currentTimeMillis() > deadline) return false
            if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
        }
        return true
    }

    private fun click(fragment: Fragment, label: String, settle: Boolean = true) {
        fun SemanticsNode.labels(): List<String> =
            config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.labels() }
        nodes(fragment).first { SemanticsActions.OnClick in it.config && label in it.labels() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        if (settle) runLooper(200) { false }
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }
}
