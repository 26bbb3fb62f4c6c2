/*
 * Calls HtmlRenderer.renderTextNode again with the stored TextNode, CssStyle and Modifier. The
 * stored changed value has its low bit set and is passed through l1_2.b before the call.
 */
package app.ui

import J.l1_2
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import sc.stamp.briralix.model.composablehtml.css.CssStyle
import sc.stamp.briralix.model.composablehtml.html.TextNode

class TextNodeBlock(
    @JvmField val node: TextNode,
    @JvmField val style: CssStyle,
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
) : Lambda<Unit>(
    arity = 2,
), Function2<J.h_2, Int, Unit> {
    override fun invoke(composer: J.h_2, __unused: Int) {
        val changedFlags = l1_2.b(
            changed or 0b1,
        )
        HtmlRenderer.renderTextNode(
            node,
            style,
            modifier,
            composer,
            changedFlags,
        )
    }
}
