package app.components

/**
 * A list element of structured text: its [lines], each shown after its own marker (see
 * app.ui.renderElement).
 */
data class ElementNode(val lines: List<String>)
