/*
 * Drives the Compose coupon screens without a Compose test rule. openCouponTab logs in through the
 * repository before TemplateActivity is built, so the app starts as a member, then selects the
 * coupon tab. node searches the semantics trees of every Compose root in the window, and click
 * climbs from a matching text to the nearest clickable ancestor. await repeats step, which
 * advances the main looper by 50 ms and then sleeps briefly, until its condition holds or 15
 * seconds pass. Repository calls made in a test share the backend's state with the screens.
 */
package sc.stamp.briralix.coupon

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.briralix.Briralix
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sc.stamp.briralix.TestBackend
import sc.stamp.briralix.data.parameter.LoginUserParameters
import sc.stamp.briralix.data.type.UserCouponStatus
import sc.stamp.briralix.launch.ComposeTexts
import sc.stamp.briralix.template.ui.TemplateActivity
import java.time.Duration

/** The クーポン tab, logged in: a coupon of the list opens its detail, and it is used there. */
@RunWith(RobolectricTestRunner::class)
class CouponDetailTest {

    @Test
    fun aCouponOpensFromTheListAndIsUsedWithTheStaffForm() {
        val root = openCouponTab("ドリンク1杯無料")
        click(root, "ドリンク1杯無料")
        await(root) { "クーポンを使う" in ComposeTexts.collect(root) }
        assertTrue(ComposeTexts.collect(root).containsAll(listOf("ドリンク1杯無料", "有効期限：2030/06/30")))

        useWithStaffForm(root, "ドリンク1杯無料")
        await(root) { "このクーポンは使用済みです" in ComposeTexts.collect(root) }
        // usedIds asks the repository directly, so this confirms the use reached the backend and
        // not just the screen.
        assertTrue("c2" in usedIds())
    }

    @Test
    fun aCouponUsedMeanwhileShowsTheBackendsErrorThenItsUsedState() {
        val root = openCouponTab("10% OFF")
        // Used elsewhere after the list was loaded.
        runBlocking { Briralix.serviceLocator.userCouponRepository.useCoupon("c1", null).getOrThrow() }
        click(root, "10% OFF")
        useWithStaffForm(root, "10% OFF")
        await(root) { "使用済みのクーポンです" in ComposeTexts.collect(root) }
        // Reloading fetches the coupon again, and the detail switches from the error to its used
        // state.
        click(root, "再読み込み")
        await(root) { "このクーポンは使用済みです" in ComposeTexts.collect(root) }
    }

    /** Logs the member in, starts the app and opens the クーポン tab until [title] is listed. */
    private fun openCouponTab(title: String): View {
        runBlocking {
            Briralix.serviceLocator.userRepository
                .loginTemplate(LoginUserParameters.Data.Email("member@example.com", "password123"), null).getOrThrow()
        }
        val activity = Robolectric.buildActivity(TemplateActivity::class.java).setup().get()
        val root = activity.window.decorView
        // The bottom menu is filled asynchronously, so selecting before it has items would have
        // nothing to select.
        await(root) { activity.binding.bottomNavigation.menu.size() > 0 }
        // This selects the item whose id is 1, not the item at position 1.
        activity.binding.bottomNavigation.selectedItemId = 1
        await(root) { title in ComposeTexts.collect(root) }
        return root
    }

    /** The coupon has no code to use online, so its button opens the staff form; a code is typed and sent. */
    private fun useWithStaffForm(root: View, title: String) {
        await(root) { "クーポンを使う" in ComposeTexts.collect(root) }
        click(root, "クーポンを使う")
        await(root) { "「$title」を使用します" in ComposeTexts.collect(root) }
        // Sends "1234" to the first node that accepts SetText, which is the staff form's code
        // field; the !! throws if the form has none.
        node(root) { SemanticsActions.SetText in it.config }!!.config[SemanticsActions.SetText].action!!(AnnotatedString("1234"))
        // One step lets the typed code reach the state before the button is clicked.
        step(root)
        click(root, "クーポンを使う")
    }

    private fun usedIds() = runBlocking {
        // Only the first page of used coupons is read.
        Briralix.serviceLocator.userCouponRepository.getUserCoupons(UserCouponStatus.USED, 1).getOrThrow().data.map { it.id }
    }

    /** Runs the main looper in bounded steps (a progress indicator never lets it idle) until [done]. */
    private fun await(root: View, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) step(root)
        // On a timeout, the message lists the texts that were shown, to help with diagnosis.
        assertTrue("not shown: " + ComposeTexts.collect(root), done())
    }

    private fun step(root: View) {
        // idleFor advances the clock by a fixed 50 ms and runs the tasks that are due; the sleep
        // then gives background threads time to deliver.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    /** Clicks the nearest clickable node around the shown [text]. */
    private fun click(root: View, text: String) {
        var target = node(root) { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        // Climbs from the text node until an ancestor has OnClick; the !! below throws if neither
        // the text nor a clickable ancestor exists.
        while (target != null && SemanticsActions.OnClick !in target.config) target = target.parent
        target!!.config[SemanticsActions.OnClick].action!!()
        step(root)
    }

    private fun node(root: View, match: (SemanticsNode) -> Boolean): SemanticsNode? {
        // Pre-order, depth-first search; the first match in tree order wins.
        fun search(n: SemanticsNode): SemanticsNode? = if (match(n)) n else n.children.firstNotNullOfOrNull(::search)
        // Gathers the unmerged root semantics node of every ViewRootForTest in the view tree, in
        // child order.
        fun roots(v: View): List<SemanticsNode> =
            (if (v is ViewRootForTest) listOf(v.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
                (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        return roots(root).firstNotNullOfOrNull(::search)
    }

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            // Reads the server only so that it is created before any test runs; the value is not
            // kept.
            TestBackend.server
        }
    }
}
