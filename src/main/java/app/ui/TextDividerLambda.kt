/*
 * Repeats one TextWithDivider call with the captured text, modifier, style and thickness, with
 * changed after its bit 0 is set; the Int argument p2 is unused.
 */
package app.ui

import androidx.compose.ui.Modifier

class TextDividerLambda(
    val text: String,
    val modifier: Modifier,
    val style: v0.A_2,
    val thickness: Float,
    val changed: Int
) : (J.h_2, Int) -> Unit {
    override fun invoke(p1: J.h_2, p2: Int) {
        TextWithDivider(
            text,
            modifier,
            style,
            thickness,
            p1,
            J.l1_2.b(changed or 1)
        )
    }
}
