package G0

import androidx.compose.ui.text.style.LineHeightStyle

/** LineHeightStyle, built the way the code calls it, with its constants. */
object f_2 {
    /** LineHeightStyle.Companion. */
    @JvmField
    val c = LineHeightStyle.Companion

    /**
     * `LineHeightStyle(alignment, trim)` called with the trim's compiled value first (0 =
     * Trim.None: neither the first line's top nor the last line's bottom is trimmed).
     */
    operator fun invoke(trim: Int, alignment: LineHeightStyle.Alignment): LineHeightStyle =
        LineHeightStyle(
            alignment,
            when (trim) {
                1 -> LineHeightStyle.Trim.FirstLineTop
                16 -> LineHeightStyle.Trim.LastLineBottom
                17 -> LineHeightStyle.Trim.Both
                else -> LineHeightStyle.Trim.None
            },
        )

    /** LineHeightStyle.Alignment constants. */
    object a_2 {
        /** Alignment.Center: the line's extra height split evenly above and below. */
        val b: LineHeightStyle.Alignment = LineHeightStyle.Alignment.Center
    }
}
