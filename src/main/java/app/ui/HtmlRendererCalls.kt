package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import sc.stamp.briralix.model.composablehtml.css.CssStyle
import sc.stamp.briralix.model.composablehtml.html.ComposableNode
import sc.stamp.briralix.model.composablehtml.html.Element
import sc.stamp.briralix.model.composablehtml.html.TextNode

/** Where a node is rendered: the style its ancestors pass down (null: none). */
class RenderScope(@JvmField val inherited: CssStyle?)

/** The element that holds the one being rendered ([parent], null at the top) and its style. */
class ElementContext(@JvmField val parent: Element?, @JvmField val style: CssStyle)

@Suppress("UNCHECKED_CAST")
private fun runIn(composer: Composer, changed: Int, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit).invoke(composer, changed)

/** [HtmlRenderer] as the compiled restart lambdas call it: with the composer and changed flags. */
fun HtmlRenderer.renderNode(
    node: ComposableNode,
    modifier: Modifier?,
    style: CssStyle?,
    scope: RenderScope?,
    composer: Composer,
    changed: Int,
    @Suppress("UNUSED_PARAMETER") changed1: Int,
) = runIn(composer, changed) {
    val inherited = scope?.inherited
    Nodes(listOf(node), if (inherited != null && style != null) inherited.merge(style) else style ?: inherited, modifier ?: Modifier)
}

/** Shows a text node in [style]. */
fun HtmlRenderer.renderTextNode(node: TextNode, style: CssStyle, modifier: Modifier, composer: Composer, changed: Int) =
    runIn(composer, changed) { Nodes(listOf(node), style, modifier) }

/** Shows an element with [style] around it. */
fun HtmlRenderer.renderElement(element: Element, style: CssStyle, modifier: Modifier, composer: Composer, changed: Int) =
    runIn(composer, changed) { Nodes(listOf(element), style, modifier) }

/** Shows an element inside [context]: the context's style, then [style], wrap it. */
fun HtmlRenderer.renderElementWithContext(
    element: Element,
    context: ElementContext,
    style: CssStyle,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) = runIn(composer, changed) { Nodes(listOf(element), context.style.merge(style), modifier) }

/** Shows HTML [html]. */
fun HtmlRenderer.renderText(html: String, modifier: Modifier, composer: Composer, changed: Int) =
    runIn(composer, changed) { HtmlRenderer(html, modifier) }

/** Shows already annotated [text] with [style] as its base. */
fun HtmlRenderer.renderText(text: AnnotatedString, style: CssStyle, modifier: Modifier?, composer: Composer, changed: Int) =
    runIn(composer, changed) {
        val base = androidx.compose.material.LocalContentColor.current
        // The base style is pushed first, so the text's own spans stay on top of it.
        Show(if (style == CssStyle()) text else buildAnnotatedString { withStyle(style.toSpanStyle(base)) { append(text) } }, modifier ?: Modifier)
    }
