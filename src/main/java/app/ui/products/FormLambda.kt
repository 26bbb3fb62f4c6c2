/*
 * Groups three two-argument bodies in one class, and arityAndFlags picks which one runs. Mode 0 is
 * the root content of a HeaderItem: it places HeaderContentLambda for that item inside
 * ShopifyTheme. Mode 1 forwards a String key and a List of values to b on captured's i field. Any
 * other value passes captured as a String to g3_2.b with every other argument left at its default.
 */
package app.ui.products

import M6.b
import M6.i
import G.g3_2
import Q.d_2
import androidx.compose.runtime.Composer
import app.ui.compose.ShopifyTheme
import kotlin.jvm.internal.Lambda

class FormLambda(
    val arityAndFlags: Int,
    val captured: Any?
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (arityAndFlags) {
            0 -> {
                val composer = first as Composer
                // Skips the body when nothing changed and the composer allows skipping.
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ShopifyTheme(
                        null, false, false, null,
                        d_2.b(composer, -451902115, HeaderContentLambda(captured as HeaderItem)),
                        composer, 24576
                    )
                }
                return
            }
            1 -> {
                // A key that is not a String, or values that are not a List, throws
                // ClassCastException. The list's element types are not checked.
                val key = first as String
                val values = second as List<*>
                (captured as M6.i_2).i.b(key, values as Iterable<*>)
                return
            }
            else -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    g3_2.b(
                        captured as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
                return
            }
        }
    }
}
