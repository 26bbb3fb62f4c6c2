package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** Layout ids, by which a measure policy finds its children. */
object a_2 {
    /** Tags [modifier]'s element with [id]. */
    @JvmStatic
    fun b(modifier: Modifier, id: Any): Modifier = modifier.layoutId(id)

    /** The id a child was tagged with, or null. */
    @JvmStatic
    fun a(measurable: Measurable): Any? = measurable.layoutId
}
