package sc.stamp.briralix.start

import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.briralix.Briralix
import app.util.isShopifyUrl
import app.util.isStoresEcHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sc.stamp.briralix.TestBackend
import sc.stamp.briralix.data.TemplateAppMeta
import sc.stamp.briralix.launch.MissingScreens
import sc.stamp.briralix.template.ui.TemplateActivity
import java.time.Duration

/** Faults of the start and of parts that many screens share, each through TemplateActivity's start. */
@RunWith(RobolectricTestRunner::class)
class StartFaultsTest {
    private fun start(): TemplateActivity {
        MissingScreens.install(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(TemplateActivity::class.java).setup().get()
        runLooper { activity.binding.bottomNavigation.menu.size() > 0 }
        return activity
    }

    @Test
    fun theShopSettingsAreLoadedAtStart() {
        Briralix.templateAppMetaRepository.update(TemplateAppMeta())
        start()
        assertTrue(Uri.parse("https://shop.example.com/products/1").isShopifyUrl)
        assertTrue(Uri.parse("https://stores.example.com/items/1").isStoresEcHost)
        assertFalse(Uri.parse("https://www.example.com/faq").isShopifyUrl)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }
}

/**
 * Runs the main looper in bounded steps (50 ms of its clock, then a short real wait for the
 * backend's answers) until [done] holds or [maxMs] pass. An endless progress indicator keeps the
 * looper busy for ever, so it is never run until idle.
 */
internal fun runLooper(maxMs: Long = 15_000, done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + maxMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return true
        if (System.currentTimeMillis() > deadline) return false
        Thread.sleep(20)
    }
}
