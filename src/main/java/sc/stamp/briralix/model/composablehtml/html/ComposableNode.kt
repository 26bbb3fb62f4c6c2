package sc.stamp.briralix.model.composablehtml.html

import sc.stamp.briralix.model.composablehtml.css.CssStyle

/** A node of the HTML text that component screens show: an [Element] or a [TextNode]. */
sealed class ComposableNode

/**
 * An HTML element: its lower-case [tagName], its [attributes] (`href`, `src`, …), its inline
 * [style] and its [children] in document order.
 */
data class Element(
    val tagName: String,
    val attributes: Map<String, String> = emptyMap(),
    val style: CssStyle = CssStyle(),
    val children: List<ComposableNode> = emptyList(),
) : ComposableNode()

/** Text between tags, with entities already decoded. */
data class TextNode(val text: String) : ComposableNode()
