package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.IntrinsicMeasurable
import app.model.CaptionData
import app.theme.LocalTypography

/** Content of a text button: [label] in the theme's button style, tinted with the palette's sub-text colour. */
internal fun textButtonLabel(label: String): @Composable RowScope.() -> Unit = {
    Text(
        text = label,
        style = LocalTypography.current.button.copy(color = appColors().subText),
    )
}

/** Content of a lazy list item showing [caption] in a [CaptionRow]. */
internal fun captionItem(caption: CaptionData): @Composable LazyItemScope.() -> Unit = {
    CaptionRow(caption, null)
}

/** Moves the applier down into each of [nodes], in order. */
internal fun downInto(nodes: Array<Any?>): (Applier<Any?>, Any?, Any?) -> Unit = { applier, _, _ ->
    for (node in nodes) {
        // Each down call descends one level into the given node, so nodes run from the outermost
        // to the innermost; the other two arguments are ignored.
        applier.down(node)
    }
}

/** Cross-axis size of a child, looked up by its index in [sizes]. */
internal fun crossAxisSizeByIndex(sizes: IntArray): IntrinsicMeasurable.(Int, Int) -> Int = { index, _ ->
    sizes[index]
}
