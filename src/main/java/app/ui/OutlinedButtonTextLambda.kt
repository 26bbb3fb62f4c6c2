/*
 * Three-argument slot that ignores its first argument and draws text in color at font size
 * A1.d_2.A(10) through g3_2.b.
 */
package app.ui

import J.g
import J.x

import G.g3_2
import kotlin.jvm.internal.Lambda

class OutlinedButtonTextLambda(
    val text: String,
    val color: Long
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as J.h_2
        val changed = (p3 as Number).toInt()
        // (changed and 0x51) == 16 needs bit 4 set and bits 0 and 6 clear before skipping.
        if ((changed and 0x51) == 16 && composer.x()) {
            composer.g()
        } else {
            val fontSize = A1.d_2.A(10)
            g3_2.b(text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3072, 0, 131058)
        }
        return Unit
    }
}
