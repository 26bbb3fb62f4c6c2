/*
 * Draws a text button for kind 0: the label is a TextButtonLabel wrapped by Q.d_2.b, and target is
 * cast to Function0 and passed to G.F_2.c together with it.
 */
package app.ui

import J.g
import J.x

import kotlin.jvm.internal.Lambda

class ButtonLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val text: Any?,
) : Lambda<Unit>(
    arity = 2,
), Function2<J.h_2, Int, Unit> {
    override fun invoke(composer: J.h_2, flags: Int) {
        when (kind) {
            0 -> {
                // When the masked flags equal 2 and composer.x() is true, composer.g() runs and
                // nothing is drawn.
                if ((flags and 0xb) == 2 && composer.x()) {
                    composer.g()
                } else {
                    J.A_2.a_5
                    val label = Q.d_2.b(composer, 1918478344, TextButtonLabel(text as String))
                    G.F_2.c(target as Function0<*>, null, null, label, composer, 805306368, 510)
                }
            }

            else -> {
                if ((flags and 0xb) != 2 || !composer.x()) {
                    J.A_2.a_5
                    (target as J.j0_2).javaClass
                    throw NullPointerException()
                }
                composer.g()
            }
        }
    }
}
