package sc.stamp.briralix.launch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.navigation.NavigationBarView
import java.io.File
import java.io.FileOutputStream
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import app.briralix.ServerSetting
import sc.stamp.briralix.start.runLooper
import stubs.backend.BackendServer

/**
 * The README's start command: starts the backend stand-in, points the app at it (the setting
 * [ServerSetting.PROPERTY]), starts the launcher activity under Robolectric as a
 * phone would, waits until the bottom tabs have been built from the backend's app items, prints
 * the visible texts (views + Compose semantics) and saves a PNG of the window. Not a test (no
 * *Test name): run it with
 *   mvn -q -Plaunch -DskipTests test          (optionally -Dlaunch.activity=fully.qualified.Activity)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        val ctx = ApplicationProvider.getApplicationContext<android.content.Context>()
        val name = System.getProperty("launch.activity").takeUnless { it.isNullOrBlank() }
            ?: ctx.packageManager.queryIntentActivities(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.packageName), 0,
            ).first().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(name) as Class<out Activity>).setup().get()
        val root = activity.window.decorView
        // The app items arrive from the backend on a background thread: run the main looper (in
        // bounded steps: an endless progress indicator never lets it go idle) until the bottom bar
        // has its tabs, or the wait runs out.
        runLooper(System.getProperty("launch.wait")?.toLongOrNull() ?: 15_000L) { bottomBars(root).any { it.menu.size() > 0 } }
        runLooper(300)
        bottomBars(root).forEach { bar ->
            println("== bottom tabs: " + (0 until bar.menu.size()).map { bar.menu.getItem(it).title })
        }
        views(root).filterIsInstance<androidx.appcompat.widget.Toolbar>().filter { it.isShown }.forEach { bar ->
            val items = (0 until bar.menu.size()).map { bar.menu.getItem(it) }
            println("== toolbar shortcuts: ${items.size}, with icons: ${items.count { it.icon != null }}")
        }
        println("== $name started; visible texts:")
        ComposeTexts.collect(root).forEach { println("   $it") }
        val out = File(System.getProperty("launch.screenshot", "target/screenshot.png"))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot ${root.width}x${root.height}: ${out.absolutePath}")
    }

    private fun bottomBars(view: View): List<NavigationBarView> = views(view).filterIsInstance<NavigationBarView>()

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Firebase's background threads end the process on an uncaught error unless a default
            // handler exists: report it and go on.
            Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in ${t.name}: $e") }
            val backend = BackendServer.start(0)
            System.setProperty(ServerSetting.PROPERTY, backend.baseUrl())
            val result = JUnitCore.runClasses(LaunchApp::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
