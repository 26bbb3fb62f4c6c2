/*
 * Captures one HtmlRenderer.renderNode call, with its node and its optional modifier, style and
 * scope, so that it can be repeated with a new composer.
 */
package app.ui

import androidx.compose.ui.Modifier
import sc.stamp.briralix.model.composablehtml.css.CssStyle
import sc.stamp.briralix.model.composablehtml.html.ComposableNode

class ComposableNodeLambda(
    val node: ComposableNode,
    val modifier: Modifier?,
    val style: CssStyle?,
    val scope: RenderScope?,
    val changed: Int,
    val changed1: Int
) : (J.h_2, Int) -> Unit {
    override fun invoke(p1: J.h_2, p2: Int) {
        // p2 is unused; only changed is ORed with 1 and passed through J.l1_2.b, and changed1 is
        // forwarded as it is.
        HtmlRenderer.renderNode(
            node,
            modifier,
            style,
            scope,
            p1,
            J.l1_2.b(changed or 1),
            changed1
        )
    }
}
