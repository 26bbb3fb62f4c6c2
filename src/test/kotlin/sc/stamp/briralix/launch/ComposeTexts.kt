/*
 * Collects texts depth-first in child order into one list, which is passed down the recursion and
 * returned. Compose roots add their semantics texts from the unmerged tree in pre-order.
 */
package sc.stamp.briralix.launch

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Visible texts of a view tree: TextViews plus the semantics texts of every Compose root inside it. */
object ComposeTexts {
    fun collect(view: View, out: MutableList<String> = mutableListOf()): MutableList<String> {
        // A view that is not VISIBLE is skipped with its whole subtree, so hidden screens add no
        // text.
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView && view.text.isNotEmpty()) out += view.text.toString()
        if (view is ViewRootForTest) semantics(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
        return out
    }

    private fun semantics(node: SemanticsNode, out: MutableList<String>) {
        // A node can carry several texts, and each of them is added.
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach { semantics(it, out) }
    }
}
