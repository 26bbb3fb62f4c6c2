/*
 * One class covers two composable bodies, and the public constructor used picks which one. target
 * holds either the click handler or the text, and label is shared by both bodies.
 */
package app.ui

import J.g
import J.x

/**
 * Composable lambda that shows either a text button (kind 0) or a label with its text (kind 1).
 */
class LabelLambda private constructor(
    val kind: Int,
    val target: Any?,
    val label: String
) : (J.h_2, Int) -> Unit {

    constructor(onClick: (() -> Unit)?, label: String) : this(0, onClick, label)

    constructor(label: String, text: String) : this(1, text, label)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: J.h_2, p2: Int) {
        when (kind) {
            0 -> {
                // When p2 masked with 0xb equals 2 (p2 = 2 matches, p2 = 3 gives 3 and does not)
                // and p1.x() is true, only p1.g() runs and no button is emitted.
                if ((p2 and 0xb) == 2 && p1.x()) {
                    p1.g()
                } else {
                    // A null handler is replaced by DefaultClickAction, so G.F_2.c never receives
                    // a null click action.
                    val onClick = target as (() -> Unit)?
                    G.F_2.c(
                        onClick ?: DefaultClickAction,
                        null,
                        null,
                        Q.d_2.b(p1, -1080589271, TextButtonContent(label)),
                        p1,
                        805306368,
                        510
                    )
                }
            }
            else -> {
                if ((p2 and 0xb) == 2 && p1.x()) {
                    p1.g()
                } else {
                    // The text is cast back from target, so a kind 1 instance must have been built
                    // with a String or null text.
                    B0.s_2.M(label, target as String?, p1, arrayOf<Any?>())
                }
            }
        }
    }
}
