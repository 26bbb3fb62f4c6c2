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
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import sc.stamp.briralix.start.runLooper

/** The Compose semantics nodes (unmerged) of every Compose root in [view]'s tree, in order. */
internal fun nodes(view: View?): List<SemanticsNode> {
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
    return when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }
}

internal fun editable(view: View?) = nodes(view).filter { SemanticsActions.SetText in it.config }

internal fun texts(view: View?) = nodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

internal fun setText(node: SemanticsNode, text: String) {
    node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    runLooper(200) { false }
}

/** Clicks the first clickable node whose own or inner texts match [label]. */
internal fun click(view: View?, settle: Boolean = true, label: (String) -> Boolean) {
    fun SemanticsNode.labels(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.labels() }
    nodes(view).first { SemanticsActions.OnClick in it.config && it.labels().any(label) }
        .config[SemanticsActions.OnClick].action!!.invoke()
    if (settle) runLooper(200) { false }
}

/**
 * Runs the main looper one task at a time, moving its clock to the next task (a frame) when none
 * is due: a screen that redraws on every frame never idles, and a frame is always ahead in time.
 */
internal fun pump(maxMs: Long = 15_000, done: () -> Boolean): Boolean {
    val looper = shadowOf(Looper.getMainLooper())
    val deadline = System.currentTimeMillis() + maxMs
    while (!done()) {
        if (System.currentTimeMillis() > deadline) return false
        if (looper.nextScheduledTaskTime == Duration.ZERO) Thread.sleep(10) else looper.runOneTask()
        Thread.sleep(1)
    }
    return true
}
