package sc.stamp.briralix.storesec

import android.content.ClipboardManager
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.briralix.Briralix
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.account.compose.AuthMode
import sc.stamp.briralix.template.ui.account.AuthActivity
import sc.stamp.briralix.TestBackend
import sc.stamp.briralix.data.parameter.LoginUserParameters
import sc.stamp.briralix.template.ui.ec_migration.ECMigrationActivity
import sc.stamp.briralix.template.ui.ec_migration.ECMigrationViewModel
import androidx.lifecycle.ViewModelProvider
import viewmodel.ViewModelFactory

/**
 * The EC migration screen shows the member's point card code from the stand-in and copies it; its
 * ログイン and 新規登録 open the auth flow on the log-in and the sign-up screen.
 */
@RunWith(RobolectricTestRunner::class)
class ECMigrationTest {

    @Test
    fun theScreenShowsTheCardCodeCopiesItAndOpensTheAuthFlow() {
        runBlocking {
            Briralix.serviceLocator.userRepository
                .loginTemplate(LoginUserParameters.Data.Email("member@example.com", "password123"), null).getOrThrow()
        }
        // Opened with the intent of MultiActionLambda kind 10 (a new task of its own). No file of the
        // first commit constructs that kind or says when the main screen would, so nothing starts it.
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(context, ECMigrationActivity::class.java).addFlags(268468224)
        val screen = Robolectric.buildActivity(ECMigrationActivity::class.java, intent).setup().get()
        val code = "1000000000001"
        val shown = pump { texts(screen.window.decorView).any { it.filter(Char::isDigit) == code } }
        assertTrue(ViewModelProvider(screen, ViewModelFactory.create(screen))[ECMigrationViewModel::class.java].uiState.value.toString(), shown)

        click(screen.window.decorView, settle = false) { it == "コピー" }
        pump(1_000) { false }
        assertEquals(code, context.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text)

        for ((label, mode) in listOf("ログイン" to AuthMode.LOGIN, "新規登録" to AuthMode.REGISTER)) {
            click(screen.window.decorView) { it == label }
            val started = shadowOf(screen).nextStartedActivity
            assertEquals(AuthActivity::class.java.name, started?.component?.className)
            assertEquals(mode.name, started.getStringExtra("sc.stamp.briralix.template.auth_mode"))
        }
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }
}
