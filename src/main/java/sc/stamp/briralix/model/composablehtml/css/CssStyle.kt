package sc.stamp.briralix.model.composablehtml.css

import sc.stamp.briralix.data.screen.attribute.ColorCode

/**
 * The CSS properties that component-screen HTML text uses, read from a `style` declaration list
 * (`color: #333; font-size: 14px; font-weight: bold`). Properties that are absent or do not parse
 * stay null, so the renderer falls back to the surrounding text style.
 */
data class CssStyle(
    val color: ColorCode? = null,
    val backgroundColor: ColorCode? = null,
    val fontSize: CssLength? = null,
    /** A CSS font-weight: `normal`, `bold` or a number 100–900. */
    val fontWeight: String? = null,
    val letterSpacing: CssLength? = null,
    /** A CSS text-decoration line: `underline`, `line-through` or `none`. */
    val textDecoration: String? = null,
) {
    /** A CSS length; [value] is in [unit] (`px` is taken as sp/dp). */
    data class CssLength(val value: Float, val unit: String = "px")

    /** This style with [child]'s properties laid over it, as an inner element inherits. */
    fun merge(child: CssStyle): CssStyle = CssStyle(
        color = child.color ?: color,
        backgroundColor = child.backgroundColor ?: backgroundColor,
        fontSize = child.fontSize ?: fontSize,
        fontWeight = child.fontWeight ?: fontWeight,
        letterSpacing = child.letterSpacing ?: letterSpacing,
        textDecoration = child.textDecoration ?: textDecoration,
    )

    companion object {
        private val LENGTH = Regex("""(-?\d*\.?\d+)\s*([a-z%]*)""")

        @JvmStatic
        fun parse(declarations: String?): CssStyle {
            if (declarations.isNullOrBlank()) return CssStyle()
            val properties = declarations.split(';').mapNotNull { declaration ->
                val colon = declaration.indexOf(':')
                if (colon < 0) null
                else declaration.substring(0, colon).trim().lowercase() to declaration.substring(colon + 1).trim()
            }.toMap()
            return CssStyle(
                color = properties["color"]?.let(::color),
                backgroundColor = (properties["background-color"] ?: properties["background"])?.let(::color),
                fontSize = properties["font-size"]?.let(::length),
                fontWeight = properties["font-weight"]?.lowercase(),
                letterSpacing = properties["letter-spacing"]?.let(::length),
                textDecoration = (properties["text-decoration-line"] ?: properties["text-decoration"])
                    ?.lowercase()?.split(' ')?.firstOrNull(),
            )
        }

        private fun color(value: String): ColorCode? =
            value.takeIf { it.startsWith("#") }?.let(::ColorCode)

        private fun length(value: String): CssLength? =
            LENGTH.matchEntire(value.trim().lowercase())?.let { match ->
                CssLength(match.groupValues[1].toFloat(), match.groupValues[2].ifEmpty { "px" })
            }
    }
}
