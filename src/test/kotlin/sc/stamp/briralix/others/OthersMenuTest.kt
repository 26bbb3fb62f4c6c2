package sc.stamp.briralix.others

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.briralix.Briralix
import app.ui.binding.ScannerBindingImpl
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import sc.stamp.briralix.TestBackend
import sc.stamp.briralix.data.parameter.LoginUserParameters
import sc.stamp.briralix.launch.ComposeTexts
import sc.stamp.briralix.tabs.TabStart.Companion.node
import sc.stamp.briralix.template.R
import sc.stamp.briralix.template.ui.TemplateActivity
import sc.stamp.briralix.template.ui.codereader.CodeReaderActivity
import java.time.Duration

/** The その他 tab from the start: its rows (アプリについて among them), the code reader (physical card, check-in) and the component screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp") // a screen tall enough for every row of the menu
class OthersMenuTest {
    private var controller: ActivityController<TemplateActivity>? = null
    private val shown get() = controller?.get()

    /** Runs the main looper in bounded steps (spinners never let it go idle) until [done] holds. */
    private fun await(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what; shown: ${shown?.texts()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** What the screen shows, once every Compose root has measured its last changes (as the Compose test rule does). */
    private fun TemplateActivity.texts(): List<String> {
        fun layout(v: View) {
            if (v is ViewRootForTest) v.measureAndLayoutForTest()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) layout(v.getChildAt(i))
        }
        layout(window.decorView)
        return ComposeTexts.collect(window.decorView)
    }

    private fun startOthers(loggedIn: Boolean): TemplateActivity {
        if (loggedIn) runBlocking {
            Briralix.serviceLocator.userRepository
                .loginTemplate(LoginUserParameters.Data.Email("member@example.com", "password123"), null).getOrThrow()
        }
        controller = Robolectric.buildActivity(TemplateActivity::class.java).setup()
        val activity = controller!!.get()
        await("the tabs") { activity.binding.bottomNavigation.menu.size() == 5 }
        activity.binding.bottomNavigation.selectedItemId = 4
        return activity
    }

    /**
     * Closes the screen and lets Compose's frame work finish: left queued when a test ends, it is
     * dropped with the looper's queue, and the next test's screens never compose.
     */
    @After
    fun closeTheScreen() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the clickable Compose node that shows [text]. */
    private fun click(root: View, text: String) {
        fun find(view: View): SemanticsNode? {
            if (view is ViewRootForTest) return all(view.semanticsOwner.rootSemanticsNode).firstOrNull {
                it.config.getOrNull(SemanticsActions.OnClick) != null &&
                    it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true
            }
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        val node = checkNotNull(find(root)) { "no clickable '$text'" }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** Runs the code reader that [activity] started, hands [code] to its decode callback and waits for its answer. */
    private fun read(intent: android.content.Intent, code: String): Activity {
        val reader = Robolectric.buildActivity(CodeReaderActivity::class.java, intent).setup().get()
        val binding = DataBindingUtil.getBinding<ScannerBindingImpl>(reader.findViewById(R.id.barcodeView))!!
        binding.mboundView0.barcodeResult(BarcodeResult(Result(code, null, null, BarcodeFormat.QR_CODE), null))
        await("the reader's answer") { reader.isFinishing }
        return reader
    }

    @Test
    fun firstVisitShowsTheBuiltInRowsAndTheGivenItemsAndARowOpensItsPage() {
        val activity = startOthers(loggedIn = true)
        await("the menu") { "よくある質問" in activity.texts() }
        val texts = activity.texts()
        // Member rows, the app items beyond the four tabs (shortcuts included), the footer; no tab is repeated.
        assertTrue(texts.toString(), texts.containsAll(listOf("アカウント", "カードを登録", "招待コード入力", "店舗検索", "お知らせ", "特集", "アプリについて")))
        assertTrue(texts.toString(), "ホーム" !in texts)
        // The e-mail row writes to the address that its item links.
        click(activity.window.decorView, "メールで問い合わせ")
        assertEquals("mailto:support@example.com", shadowOf(activity).nextStartedActivity?.dataString)
        // アプリについて opens the licences, with activity checks on as on a phone.
        shadowOf(activity.application).checkActivities(true)
        click(activity.window.decorView, "アプリについて")
        assertEquals(OssLicensesMenuActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        click(activity.window.decorView, "特集")
        await("the component screen") { "店舗を探す" in activity.texts() }
        assertTrue(activity.texts().containsAll(listOf("ポイント履歴", "もっと見る", "チェックイン")))
        // A coloured element keeps its colour inside a parent element that sets only the weight.
        val name = activity.node("店舗を探す").config[SemanticsProperties.Text].first()
        assertEquals(Color(0xFFE53935), name.spanStyles.last { it.start == 0 && it.item.color.isSpecified }.item.color)
    }

    @Test
    fun theMessageEntryFollowsTheUnreadCount() {
        val activity = startOthers(loggedIn = true)
        fun unread() = activity.texts().let { it.getOrNull(it.indexOf("お知らせ") + 1) }
        await("2 unread") { unread() == "2" }
        click(activity.window.decorView, "お知らせ")
        await("the messages") { "ようこそ" in activity.texts() }
        click(activity.window.decorView, "ようこそ")
        await("the message") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // The dialog stays open while the message is marked read.
        await("the read") { Briralix.serviceLocator.unreadMessagesRepository.unreadCount.value == 1 }
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        activity.onBackPressedDispatcher.onBackPressed()
        await("1 unread") { unread() == "1" }
        // Read elsewhere: a resume refreshes the count, and the entry loses its badge.
        runBlocking { Briralix.serviceLocator.messageRepository.read("m2").getOrThrow() }
        controller!!.pause().resume()
        await("none unread") { "お知らせ" in activity.texts() && unread()?.toIntOrNull() == null }
    }

    @Test
    fun aCheckInFromTheComponentScreenShowsItsDialog() {
        // With the camera allowed, as without it, the reader opens for a check-in.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        val activity = startOthers(loggedIn = true)
        await("the menu") { "特集" in activity.texts() }
        click(activity.window.decorView, "特集")
        await("the component screen") { "チェックイン" in activity.texts() }
        click(activity.window.decorView, "チェックイン")
        val started = shadowOf(activity).nextStartedActivityForResult
        assertNotNull(started)
        val reader = read(started.intent, "SHOP-1")
        assertEquals(Activity.RESULT_OK, shadowOf(reader).resultCode)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(reader).resultIntent)
        await("the check-in dialog") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("チェックインしました", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
    }

    @Test
    fun thePhysicalCardRowRegistersTheScannedCard() {
        val activity = startOthers(loggedIn = true)
        await("the menu") { "カードを登録" in activity.texts() }
        click(activity.window.decorView, "カードを登録")
        // Without the camera the row asks for it; the granted answer opens the reader (FragmentResultCallback kind 2).
        val request = checkNotNull(shadowOf(activity).lastRequestedPermission)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        await("the reader") { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CodeReaderActivity::class.java.name, started.component?.className)
        read(started, "2000000000002")
        val card = runBlocking { Briralix.serviceLocator.cardRepository.getPointCard(Briralix.config.miniAppId).getOrThrow() }
        assertEquals("2000000000002", card.attributes.code)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            TestBackend.server
        }
    }
}
