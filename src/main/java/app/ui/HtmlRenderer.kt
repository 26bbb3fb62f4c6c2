/*
 * Renders HTML text as one Compose text run. parse tokenizes the markup with regexes into a tree
 * of TextNode and Element. annotate flattens that tree into an AnnotatedString, with spans from
 * tag and inline styles and link annotations under LINK_TAG. Show draws the result and opens the
 * link under a tap. invoke and Nodes cache the parsed, annotated text per input with remember, so
 * both steps rerun only when the html or node list changes.
 */
package app.ui

import android.text.Html
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import sc.stamp.briralix.model.composablehtml.css.CssStyle
import sc.stamp.briralix.model.composablehtml.html.ComposableNode
import sc.stamp.briralix.model.composablehtml.html.Element
import sc.stamp.briralix.model.composablehtml.html.TextNode

/**
 * Shows the HTML text of component screens ("structured text"): inline styles (`style=`),
 * `b`/`strong`, `i`/`em`, `u`, `s`/`del`, `span`/`font`, links (`a href`, opened on tap), line
 * breaks and block elements (`p`, `div`, `h1`–`h6`, `li`) as lines.
 */
object HtmlRenderer {
    /**
     * Groups are the closing slash, the tag name, the raw attribute text and a self-closing slash;
     * the lazy attribute group leaves a trailing slash to the last group.
     */
    private val TAG = Regex("""<(/?)([a-zA-Z][a-zA-Z0-9]*)([^>]*?)(/?)>""")
    /**
     * The value is double-quoted, single-quoted or bare; parse takes the first of those groups
     * that is non-empty.
     */
    private val ATTRIBUTE = Regex("""([a-zA-Z-]+)\s*=\s*("([^"]*)"|'([^']*)'|([^\s>]+))""")
    /**
     * These never become open parents: parse closes them as soon as they are read.
     */
    private val VOID_TAGS = setOf("br", "img", "hr", "input", "meta", "link")
    /**
     * annotate sets each of these on its own line.
     */
    private val BLOCK_TAGS = setOf("p", "div", "h1", "h2", "h3", "h4", "h5", "h6", "li", "ul", "ol")
    /**
     * The annotation key that annotate writes and Show's tap handler reads back.
     */
    private const val LINK_TAG = "link"

    /** Shows [html] as one run of styled text; nothing for null or blank text. */
    @Composable
    operator fun invoke(html: String?, modifier: Modifier = Modifier) {
        if (html.isNullOrBlank()) return
        Show(remember(html) { annotate(parse(html)) }, modifier)
    }

    /** Shows [nodes] as one run of styled text, inside [style] when one is given. */
    @Composable
    fun Nodes(nodes: List<ComposableNode>, style: CssStyle?, modifier: Modifier) {
        // The wrapper span carries the style into annotate; a style equal to CssStyle() is skipped
        // as it would add nothing.
        val wrapped = if (style == null || style == CssStyle()) nodes else listOf(Element("span", style = style, children = nodes))
        Show(remember(wrapped) { annotate(wrapped) }, modifier)
    }

    /** Shows annotated [text]; a tap on a link opens it. */
    @Composable
    fun Show(text: AnnotatedString, modifier: Modifier) {
        // Unstyled runs take the surrounding content colour.
        val baseColor = LocalContentColor.current
        val uriHandler = LocalUriHandler.current
        // Any exception thrown by openUri is caught and dropped by runCatching, so a failed open
        // does not end the tap handling.
        ClickableText(
            text = text,
            modifier = modifier,
            style = LocalTextStyle.current.copy(color = baseColor),
        ) { offset ->
            text.getStringAnnotations(LINK_TAG, offset, offset).firstOrNull()?.let { link ->
                runCatching { uriHandler.openUri(link.item) }
            }
        }
    }

    /** The nodes of [html] in document order; unclosed elements end with their parent. */
    fun parse(html: String): List<ComposableNode> {
        class Open(val tag: String, val attributes: Map<String, String>, val children: MutableList<ComposableNode>)
        // The root's empty tag can never match a closing tag, because a tag name starts with a
        // letter; it stays at the bottom of the stack and its children are the result.
        val root = Open("", emptyMap(), mutableListOf())
        val stack = ArrayDeque<Open>().apply { addLast(root) }
        // Called only after the element has been popped, so the new top of the stack is its
        // parent.
        fun close(open: Open) {
            val attributes = open.attributes
            stack.last().children += Element(open.tag, attributes, CssStyle.parse(attributes["style"]), open.children)
        }
        var position = 0
        for (match in TAG.findAll(html)) {
            // Text between the previous tag and this one goes to the innermost open element.
            if (match.range.first > position) {
                stack.last().children += TextNode(decode(html.substring(position, match.range.first)))
            }
            position = match.range.last + 1
            val (closing, name, attributeText, selfClosing) = match.destructured
            val tag = name.lowercase()
            if (closing.isNotEmpty()) {
                // A closing tag with no open element of that name is ignored.
                if (stack.drop(1).none { it.tag == tag }) continue
                // Pops and closes elements until the match, so unclosed inner ones end inside
                // their parents: for `<b><i>x</b>`, i closes into b, then b closes into the root.
                while (stack.size > 1) {
                    val open = stack.removeLast()
                    close(open)
                    if (open.tag == tag) break
                }
            } else {
                // associate keeps the last value when a key repeats.
                val attributes = ATTRIBUTE.findAll(attributeText).associate { attribute ->
                    val (key, _, quoted, singleQuoted, bare) = attribute.destructured
                    key.lowercase() to decode(quoted.ifEmpty { singleQuoted.ifEmpty { bare } })
                }
                val open = Open(tag, attributes, mutableListOf())
                // Pushing and popping at once lets close attach a childless element to the current
                // parent.
                if (selfClosing.isNotEmpty() || tag in VOID_TAGS) {
                    stack.addLast(open)
                    close(stack.removeLast())
                } else {
                    stack.addLast(open)
                }
            }
        }
        if (position < html.length) stack.last().children += TextNode(decode(html.substring(position)))
        // Elements still open at the end of the input are closed into their parents.
        while (stack.size > 1) close(stack.removeLast())
        return root.children
    }

    /** The text of [nodes] with a span per styled element and a link annotation per `a href`. */
    fun annotate(nodes: List<ComposableNode>): AnnotatedString =
        buildAnnotatedString {
            fun lineBreak() {
                // Adds a newline only when the text does not already end in one, so adjacent
                // blocks are separated by a single line break.
                if (length > 0 && toString().last() != '\n') append('\n')
            }
            fun appendNode(node: ComposableNode) {
                when (node) {
                    is TextNode -> append(node.text.replace(Regex("\\s+"), " "))
                    is Element -> {
                        if (node.tagName == "br") {
                            append('\n')
                            return
                        }
                        val block = node.tagName in BLOCK_TAGS
                        if (block) lineBreak()
                        if (node.tagName == "li") append("\u30fb")
                        // Taken after the bullet, so the bullet stays outside the element's style
                        // and link.
                        val start = length
                        node.children.forEach(::appendNode)
                        // Inline values win over the tag's: `<b style="font-weight:normal">` comes
                        // out at normal weight.
                        val style = tagStyle(node.tagName).merge(node.style.toSpanStyle().takeIf { node.style != CssStyle() })
                        // Empty elements get no span.
                        if (style != SpanStyle() && length > start) addStyle(style, start, length)
                        node.attributes["href"]?.takeIf { node.tagName == "a" && length > start }?.let {
                            addStringAnnotation(LINK_TAG, it, start, length)
                        }
                        if (block) lineBreak()
                    }
                }
            }
            nodes.forEach(::appendNode)
        }.let { text ->
            // Block ends leave a trailing line break that would add an empty line.
            if (text.text.endsWith('\n')) text.subSequence(0, text.length - 1) else text
        }

    /**
     * Headings get bold weight only; their size is left unchanged.
     */
    private fun tagStyle(tag: String): SpanStyle = when (tag) {
        "b", "strong", "h1", "h2", "h3", "h4", "h5", "h6" -> SpanStyle(fontWeight = FontWeight.Bold)
        "i", "em" -> SpanStyle(fontStyle = FontStyle.Italic)
        "u", "a" -> SpanStyle(textDecoration = TextDecoration.Underline)
        "s", "del", "strike" -> SpanStyle(textDecoration = TextDecoration.LineThrough)
        else -> SpanStyle()
    }

    /**
     * Entities can only occur in text that contains an ampersand, so any other text skips the
     * platform call.
     */
    @Suppress("DEPRECATION")
    private fun decode(text: String): String =
        if ('&' in text) Html.fromHtml(text).toString() else text
}

/** Shows the HTML [content] of a component (see [HtmlRenderer]). */
@Composable
fun renderHtml(content: String?, modifier: Modifier = Modifier) = HtmlRenderer(content, modifier)

/** Shows the structured (HTML) [text] of a card (see [HtmlRenderer]). */
@Composable
fun renderStructuredText(text: String?, modifier: Modifier = Modifier) = HtmlRenderer(text, modifier)
