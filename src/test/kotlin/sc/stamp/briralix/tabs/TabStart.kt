package sc.stamp.briralix.tabs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.app.Activity
import android.view.View
import android.view.WindowManagerGlobal
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import app.briralix.Briralix
import app.briralix.ServerSetting
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import sc.stamp.briralix.data.parameter.LoginUserParameters
import sc.stamp.briralix.launch.ComposeTexts
import sc.stamp.briralix.template.ui.TemplateActivity
import stubs.backend.BackendServer

/**
 * A start whose first tab is an app item of [type]: a backend stand-in whose seed puts such an
 * item first. Call [open] from @BeforeClass (the app reads its server at start) and [close] from
 * @AfterClass, which puts the shared stand-in's setting back.
 */
class TabStart(private val type: String, private val name: String) {
    lateinit var server: BackendServer
    private var previous: String? = null

    fun open(edit: (JsonObject) -> Unit = {}) {
        val seed = BackendServer.readSeed(null)
        val item = JsonObject().apply {
            addProperty("id", "t1"); addProperty("link", "")
            add("attributes", JsonObject().apply {
                addProperty("name", name); addProperty("type", type); addProperty("iconUrl", ""); addProperty("loginRequired", false)
            })
        }
        seed.getAsJsonArray("appItems").apply { add(item); for (i in size() - 1 downTo 1) set(i, get(i - 1)); set(0, item) }
        edit(seed)
        server = BackendServer(seed).listen(0)
        previous = System.getProperty(ServerSetting.PROPERTY)
        System.setProperty(ServerSetting.PROPERTY, server.baseUrl())
    }

    /** The activities that [start] built, destroyed in [close] so that no window's composition outlives its test. */
    private val started = mutableListOf<org.robolectric.android.controller.ActivityController<TemplateActivity>>()

    fun close() {
        started.forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        server.stop()
        previous?.let { System.setProperty(ServerSetting.PROPERTY, it) } ?: System.clearProperty(ServerSetting.PROPERTY)
    }

    /**
     * Logs the seed's member in (unless [member] is false), runs [before] and starts
     * TemplateActivity, waiting for its tabs.
     */
    fun start(member: Boolean = true, before: suspend () -> Unit = {}): TemplateActivity {
        runBlocking {
            if (member) Briralix.serviceLocator.userRepository
                .loginTemplate(LoginUserParameters.Data.Email("member@example.com", "password123"), null).getOrThrow()
            before()
        }
        val activity = Robolectric.buildActivity(TemplateActivity::class.java).also { started += it }.setup().get()
        waitFor { activity.binding.bottomNavigation.menu.size() > 0 }
        return activity
    }

    companion object {
        /**
         * Runs the main looper in bounded steps (an endless indicator never lets it idle) and
         * draws the windows as a phone's frames would (Compose lays out pending nodes when it
         * draws), until [done] holds.
         */
        fun waitFor(millis: Long = 10_000, done: () -> Boolean): Boolean {
            val deadline = System.currentTimeMillis() + millis
            val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
            while (System.currentTimeMillis() < deadline) {
                ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
                val windows = WindowManagerGlobal.getInstance()
                windows.viewRootNames.forEach { windows.getRootView(it)?.draw(canvas) }
                if (done()) return true
                Thread.sleep(20)
            }
            return done()
        }

        /** The texts that the visible tab's screen shows. */
        fun Activity.texts(): List<String> = ComposeTexts.collect(window.decorView)

        /** Waits until the screen shows [text]; the texts seen last, for the failure message. */
        fun Activity.awaitText(text: String, millis: Long = 10_000): List<String> {
            waitFor(millis) { texts().any { it.contains(text) } }
            return texts()
        }

        /** The first Compose node under [root] (the activity's window) whose text is [text], else the first that holds it. */
        fun Activity.node(text: String, root: View = window.decorView): SemanticsNode {
            val roots = mutableListOf<ViewRootForTest>()
            fun find(v: View) { if (v is ViewRootForTest) roots += v; (v as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { find(g.getChildAt(it)) } } }
            find(root)
            fun match(n: SemanticsNode, exact: Boolean): SemanticsNode? =
                n.takeIf { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> if (exact) t.text == text else t.text.contains(text) } == true }
                    ?: n.children.firstNotNullOfOrNull { match(it, exact) }
            // A text that is exactly [text] goes before one that only holds it.
            return listOf(true, false).firstNotNullOfOrNull { exact -> roots.firstNotNullOfOrNull { match(it.semanticsOwner.unmergedRootSemanticsNode, exact) } }
                ?: throw AssertionError("no text $text in ${texts()}")
        }

        /** Types [value] into the text field labelled [label], as the keyboard would. */
        fun Activity.typeInto(label: String, value: String) {
            fun labelled(n: SemanticsNode): Boolean =
                n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || n.children.any { labelled(it) }
            fun fields(n: SemanticsNode): List<SemanticsNode> =
                listOfNotNull(n.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null }) + n.children.flatMap { fields(it) }
            var root: SemanticsNode = node(label)
            while (root.parent != null) root = root.parent!!
            val all = fields(root)
            val node = all.singleOrNull() ?: all.firstOrNull { labelled(it) } ?: throw AssertionError("no field $label")
            node.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(value))
        }

        /** Taps the nearest clickable node around the first text holding [text] under [root], as a finger would. */
        fun Activity.clickText(text: String, root: View = window.decorView) {
            var node: SemanticsNode? = node(text, root)
            while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: throw AssertionError("$text is not clickable")
            node.config[SemanticsActions.OnClick].action!!.invoke()
        }

        /** The texts of the dialog shown last (its window's views). */
        fun dialogTexts(): List<String> =
            org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { ComposeTexts.collect(it) } ?: emptyList()

        fun TemplateActivity.shownHost(): NavHostFragment =
            supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single { !it.isDetached && it.isVisible }
    }
}
